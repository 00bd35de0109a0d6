// Stand-in for androidx.core's ViewCompat.setAccessibilityDelegate under a made-up name (viewcompat.ViewDelegates,
// AndroidX core): forwards to ViewCompat's setAccessibilityDelegate (i3.i1_2.o).
package viewcompat;

import android.view.View;

public final class ViewDelegates {
    private ViewDelegates() {
    }

    /** ViewCompat.setAccessibilityDelegate: null takes the delegate off the view. */
    public static void setDelegate(View view, i3.c_2 delegate) {
        i3.i1_2.o(view, delegate);
    }
}
