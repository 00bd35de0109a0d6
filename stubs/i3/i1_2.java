// Stand-in for androidx.core.view.ViewCompat (AndroidX core, shrunk to i1_2): the animator per view (a) and the
// accessibility delegate (o).
package i3;

import android.view.View;
import java.util.WeakHashMap;

public final class i1_2 {
    /** The animator of each view (sViewPropertyAnimatorMap). */
    public static final WeakHashMap<View, r1_2> a = new WeakHashMap<>();

    private i1_2() {
    }

    /** animate: the view's animator, made once. */
    public static r1_2 a(View view) {
        r1_2 animator = a.get(view);
        if (animator == null) {
            animator = new r1_2(view);
            a.put(view, animator);
        }
        return animator;
    }

    /** setAccessibilityDelegate. */
    public static void o(View view, c_2 delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.bridge);
    }
}
