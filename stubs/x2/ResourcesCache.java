// Stand-in for androidx.core's ResourcesCompat under the made-up name x2.ResourcesCache: localCache is its
// per-thread scratch TypedValue.
package x2;

import android.util.TypedValue;

public final class ResourcesCache {
    private ResourcesCache() {
    }

    public static final ThreadLocal<TypedValue> localCache = ThreadLocal.withInitial(TypedValue::new);
}
