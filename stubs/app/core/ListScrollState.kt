// Stand-in for androidx.compose.foundation.lazy.LazyListState (Compose foundation) under the made-up name
// app.core.ListScrollState, with the members the lazy list code calls: snapToItemIndex (scrollToItem
// without suspending) and scroll(priority, block), which runs block with the state as its scroll scope.
// Nothing is measured here, so scrollBy moves the first visible item's offset by the pixels (never
// below 0) and reports what it moved. The shrunk app.core.o0_2 (what rememberLazyListState gives) is one.
package app.core

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.gestures.ScrollScope
import gestures.ScrollPriority

open class ListScrollState(firstVisibleItemIndex: Int, firstVisibleItemScrollOffset: Int) :
    LazyListState(firstVisibleItemIndex, firstVisibleItemScrollOffset) {

    /** snapToItemIndexInternal: the first visible item and its offset, set at once. */
    fun snapToItemIndex(index: Int, scrollOffset: Int) = snapToItemIndexInternal(index, scrollOffset)

    /** Runs block (a compiled suspend ScrollScope.() -> Unit) with this state's scroll scope. */
    @Suppress("UNCHECKED_CAST")
    suspend fun scroll(priority: ScrollPriority?, block: Function2<*, *, *>?) {
        val scope = object : ScrollScope {
            override fun scrollBy(pixels: Float): Float {
                val from = firstVisibleItemScrollOffset
                val to = maxOf(0, from + pixels.toInt())
                snapToItemIndexInternal(firstVisibleItemIndex, to)
                return (to - from).toFloat()
            }
        }
        (block as (suspend ScrollScope.() -> Unit)?)?.invoke(scope)
    }
}
