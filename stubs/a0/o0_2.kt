// Stand-in for androidx.compose.foundation.lazy.LazyListState's pinned items (Compose foundation) under
// the shrunk name a0.o0_2: q is the list of items kept composed while pinned.
package a0

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem

class o0_2 {
    @JvmField
    val q: MutableList<LazyLayoutPinnableItem> = ArrayList()
}
