// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Compose foundation) under the made-up name
// lazylist.LazyListBuilder the code gives it (also imported as LazyItemsScope and ListScope); the same
// class as app.core.j0_2. item(scope, key, content, mask) is item(key, content) with its defaults (mask
// bit 1: no key).
package lazylist;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface LazyListBuilder extends app.core.j0_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void item(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3<a0.g_2, Composer, Integer, Unit>) content);
    }
}
