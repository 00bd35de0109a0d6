// Stand-in for the shrunk class bm.h_2 (Compose's ContentAlpha and the view pooling-container helper
// merged): i() is ContentAlpha.disabled (0.38); n(view) is the pooling-container listener holder of
// a view (its listeners in the list a, one holder per view).
package bm;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

public final class h_2 {
    private static final Map<View, h_2> HOLDERS = new WeakHashMap<>();

    /** The pooling-container listeners of the view. */
    public final ArrayList<Object> a = new ArrayList<>();

    private h_2() {
    }

    public static float i() {
        return 0.38f;
    }

    public static float i(androidx.compose.runtime.Composer composer, int changed) {
        return i();
    }

    public static h_2 n(View view) {
        synchronized (HOLDERS) {
            h_2 holder = HOLDERS.get(view);
            if (holder == null) {
                holder = new h_2();
                HOLDERS.put(view, holder);
            }
            return holder;
        }
    }
}
