// Stand-in for androidx.compose.foundation.lazy.LazyListScope (Compose foundation) under the shrunk
// name app.core.j0_2; a(scope, key, content, mask) is item(key, content) with its defaults (mask bit 1:
// no key).
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface j0_2 extends LazyListScope {
    static void a(j0_2 scope, Object key, Function3<? super a0.g_2, ? super Composer, ? super Integer, Unit> content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3<a0.g_2, Composer, Integer, Unit>) content);
    }
}
