// Stand-in for androidx.compose.foundation.lazy.LazyListScope's item (Compose foundation) under the
// made-up name lazylist.LazyListBuilder the code gives its compiled form (also imported as
// LazyItemsScope and ListScope): item(scope, key, content, mask) with its defaults (mask bit 1: no key).
package lazylist;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyListBuilder {
    private LazyListBuilder() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void item(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3<a0.g_2, Composer, Integer, Unit>) content);
    }
}
