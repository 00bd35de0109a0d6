// Stand-in for androidx.core's ViewCompat layout-direction helpers under a made-up name (viewcompat.ViewLayoutHelper,
// AndroidX core): a view's layout direction and its relative padding.
package viewcompat;

import android.view.View;

public final class ViewLayoutHelper {
    private ViewLayoutHelper() {
    }

    /** ViewCompat.getLayoutDirection: 0 left-to-right, 1 right-to-left. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    /** ViewCompat.setPaddingRelative: start and end follow the layout direction. */
    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(start, top, end, bottom);
    }
}
