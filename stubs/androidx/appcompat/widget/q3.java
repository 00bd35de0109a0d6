// Stand-in for androidx.appcompat.widget.TooltipCompatHandler (AndroidX appcompat, shrunk to q3): the tooltip of
// an anchor view (d) before API 26: shown on long click, hidden again by a; n is the handler waiting to show, o
// the one showing.
package androidx.appcompat.widget;

import android.view.View;
import android.widget.Toast;

public class q3 implements View.OnLongClickListener {
    public static q3 n;
    public static q3 o;

    public final View d;
    private final CharSequence tooltipText;
    private Toast toast;

    public q3(View anchor, CharSequence tooltipText) {
        this.d = anchor;
        this.tooltipText = tooltipText;
        anchor.setOnLongClickListener(this);
    }

    /** setPendingHandler. */
    public static void b(q3 handler) {
        n = handler;
    }

    @Override
    public boolean onLongClick(View view) {
        if (o != null && o != this) {
            o.a();
        }
        toast = Toast.makeText(d.getContext(), tooltipText, Toast.LENGTH_SHORT);
        toast.show();
        o = this;
        return true;
    }

    /** hide. */
    public void a() {
        if (o == this) {
            o = null;
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
        }
        if (n == this) {
            n = null;
        }
    }
}
