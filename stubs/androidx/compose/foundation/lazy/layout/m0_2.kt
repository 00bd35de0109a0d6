// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder as lazy layouts use it (Compose
// foundation) under the shrunk name m0_2: d(key, content, composer, changed) shows content with the
// saved state kept under key.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

interface m0_2 {
    fun d(key: Any?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int)
}
