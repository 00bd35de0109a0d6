// Stand-in for androidx.core.view.ViewCompat under the made-up name viewcompat.ViewCompat: weakViewMap is the same
// per-view animator map as i3.i1_2.a.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap weakViewMap = i3.i1_2.a;

    private ViewCompat() {
    }
}
