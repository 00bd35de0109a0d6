// Stand-in for androidx.core's ViewCompat layout-direction helpers under a made-up name (viewcompat.ViewLayoutHelper,
// AndroidX core): a view's layout direction and its relative padding, handed on to i3.r0_2.
package viewcompat;

import android.view.View;

public final class ViewLayoutHelper {
    private ViewLayoutHelper() {
    }

    /** ViewCompat.getLayoutDirection: 0 left-to-right, 1 right-to-left. */
    public static int getLayoutDirection(View view) {
        return i3.r0_2.d(view);
    }

    /** ViewCompat.setPaddingRelative: start and end follow the layout direction. */
    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        i3.r0_2.k(view, start, top, end, bottom);
    }
}
