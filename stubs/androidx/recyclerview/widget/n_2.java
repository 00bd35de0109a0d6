// Stand-in for the shrunk androidx.recyclerview.widget.n_2 as the app uses it: a progress dialog for an activity
// (a the dialog theme, b cancelable, c the progress bar tint, d the message; e and f the bar and text once shown).
// e() shows it, dismiss() takes it down.
package androidx.recyclerview.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.ColorStateList;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class n_2 {
    private final Activity activity;
    public final int a;
    public final boolean b;
    public final Integer c;
    public final Object d;
    public ProgressBar e;
    public TextView f;
    private AlertDialog dialog;

    public n_2(Activity activity, Integer tint, int theme, String message, boolean cancelable) {
        this.activity = activity;
        this.a = theme;
        this.b = cancelable;
        this.c = tint;
        this.d = message;
    }

    /** show. */
    public void e() {
        if (dialog == null) {
            LinearLayout layout = new LinearLayout(activity);
            e = new ProgressBar(activity);
            e.setIndeterminate(true);
            if (c != null) {
                e.setIndeterminateTintList(ColorStateList.valueOf(c));
            }
            f = new TextView(activity);
            f.setText((CharSequence) d);
            layout.addView(e);
            layout.addView(f);
            dialog = new AlertDialog.Builder(activity, a).setView(layout).setCancelable(b).create();
        }
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /** Takes the dialog down if it shows. */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
