// Stand-in for androidx.compose.foundation.lazy.LazyListItemProvider (Compose foundation) under its
// shrunk name a0.v_2: g(index, composer, changed) shows the item at index.
package a0

import androidx.compose.runtime.Composer

interface v_2 {
    fun g(index: Int, composer: Composer, changed: Int)
}
