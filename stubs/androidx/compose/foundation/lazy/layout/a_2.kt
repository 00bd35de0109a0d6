// Stand-in for a lazy layout's item provider (Compose foundation: LazyLayoutItemProvider.Item) under its
// shrunk name a_2: g(index, composer, changed) shows the item at index.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer

interface a_2 {
    fun g(index: Int, composer: Composer, changed: Int)
}
