// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState (Compose foundation)
// under its shrunk name e0_2: scrolls the layout to an item.
package androidx.compose.foundation.lazy.layout

interface e0_2 {
    suspend fun scrollToItem(index: Int)
}
