// Stand-in for androidx.core.view.ViewCompat (AndroidX core): setAccessibilityDelegate forwards to the shrunk
// ViewCompat's (i3.i1_2.o); setTransitionName names the view for shared-element transitions (the platform's own
// setter).
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    protected ViewCompat() {
    }

    /** null takes the delegate off the view. */
    public static void setAccessibilityDelegate(View view, i3.c_2 delegate) {
        i3.i1_2.o(view, delegate);
    }

    public static void setTransitionName(View view, String name) {
        view.setTransitionName(name);
    }
}
