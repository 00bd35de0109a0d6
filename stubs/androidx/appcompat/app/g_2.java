// Stand-in for the shrunk androidx.appcompat.app.g_2, a merged class: with (theme, context) it is
// AlertDialog.Builder (its params in e, d shows the dialog); with a size it holds a Float array in e; with any
// other object it wraps that object in e.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;

public class g_2 {
    private final int theme;
    /** The builder's params (c_2), the Float array, or the wrapped object. */
    public final Object e;

    public g_2(int theme, Context context) {
        this.theme = theme;
        this.e = new c_2(context);
    }

    public g_2(int size) {
        this.theme = 0;
        this.e = new Float[size];
    }

    public g_2(Object wrapped) {
        this.theme = 0;
        this.e = wrapped;
    }

    /** show: builds the dialog from the params and shows it. */
    public AlertDialog d() {
        c_2 params = (c_2) e;
        AlertDialog dialog = new AlertDialog.Builder(params.context, theme)
                .setView(params.o)
                .setCancelable(params.k)
                .create();
        dialog.show();
        return dialog;
    }
}
