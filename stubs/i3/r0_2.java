// Stand-in for androidx.core.view.ViewCompat.Api17Impl (AndroidX core, shrunk to r0_2).
package i3;

import android.view.View;

public final class r0_2 {
    private r0_2() {
    }

    /** getLayoutDirection: 0 left to right, 1 right to left. */
    public static int d(View view) {
        return view.getLayoutDirection();
    }

    /** setPaddingRelative. */
    public static void k(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
