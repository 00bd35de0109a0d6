// Stand-in for androidx.compose.foundation.lazy (Compose foundation): LazyColumn, LazyListScope,
// LazyItemScope, items and LazyListState. Nothing scrolls or is measured: the content declares its
// items, then every item runs in place, in order, each in a group of its own key (so its remembered
// values stay with it). The state keeps the first visible item and its offset (states), moved by
// scrollToItem. The shrunk names are app.core.j0_2 (the scope), a0.g_2 (the item scope),
// app.core.o0_2 (the state), i1.c_2.m (LazyColumn) and com.bumptech.glide.f_2.s (LazyList).
package androidx.compose.foundation.lazy

import androidx.compose.foundation.internal.WidgetNotes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

interface LazyItemScope {
    /** Animates the item's moves; nothing moves here, so the modifier is returned as it is. */
    fun Modifier.animateItemPlacement(): Modifier = this
}

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: a0.g_2.() -> Unit)

    /** item with a compiled content lambda (item scope, composer, changed flags). */
    fun item(key: Any? = null, contentType: Any? = null, content: Function3<a0.g_2, Composer, Int, Unit>)

    /** count items, each shown by the compiled content lambda (item scope, index, composer, changed flags). */
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: Function4<a0.g_2, Int, Composer, Int, Unit>,
    )
}

fun <T> LazyListScope.items(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    itemContent: a0.g_2.(item: T) -> Unit,
) = items(
    items.size,
    if (key != null) { index: Int -> key(items[index]) } else null,
    { null },
    { scope: a0.g_2, index: Int, _: Composer, _: Int -> scope.itemContent(items[index]) },
)

/** The scope LazyColumn's content declares its items in; run() then runs them. */
class LazyListIntervals : lazylist.LazyListBuilder, a0.g_2 {
    private class Interval(val count: Int, val key: ((Int) -> Any)?, val content: (Int) -> Unit)

    private val intervals = ArrayList<Interval>()

    override fun item(key: Any?, contentType: Any?, content: a0.g_2.() -> Unit) {
        intervals.add(Interval(1, key?.let { k -> { _: Int -> k } }) { content() })
    }

    override fun item(key: Any?, contentType: Any?, content: Function3<a0.g_2, Composer, Int, Unit>) {
        intervals.add(Interval(1, key?.let { k -> { _: Int -> k } }) { content.invoke(this, composer(), 0) })
    }

    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: Function4<a0.g_2, Int, Composer, Int, Unit>) {
        intervals.add(Interval(count, key) { index -> itemContent.invoke(this, index, composer(), 0) })
    }

    /** How many items were declared. */
    val count: Int get() = intervals.sumOf { it.count }

    /** Runs every item in order, each in a group keyed by its key (or its position). */
    fun run() {
        var position = 0
        for (interval in intervals) {
            for (index in 0 until interval.count) {
                key(interval.key?.invoke(index) ?: position) { interval.content(index) }
                position++
            }
        }
    }

    private fun composer(): Composer =
        ComposerImpl.current() ?: throw IllegalStateException("A lazy list item ran outside a composition")
}

/** The first visible item of a lazy list and its scroll offset in pixels (states). */
open class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    private val index = mutableStateOf(firstVisibleItemIndex)
    private val offset = mutableStateOf(firstVisibleItemScrollOffset)

    val firstVisibleItemIndex: Int get() = index.value

    val firstVisibleItemScrollOffset: Int get() = offset.value

    /** How many items the list shown with this state has (set each time it runs). */
    var totalItemsCount: Int = 0
        internal set

    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) = snapToItemIndexInternal(index, scrollOffset)

    /** Sets the first visible item and its offset at once. */
    fun snapToItemIndexInternal(index: Int, scrollOffset: Int) {
        this.index.value = index
        this.offset.value = scrollOffset
    }

    /** Animations jump to their target: the same as scrollToItem. */
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)
}

fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): app.core.o0_2 =
    remember { app.core.o0_2(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues? = null,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    showLazyList(modifier, content, state)
}

/** Declares the items with content, then runs them (a clickable list is a control); state learns the count. */
fun showLazyList(modifier: Modifier, content: (LazyListScope) -> Unit, state: Any? = null) {
    val intervals = LazyListIntervals()
    content(intervals)
    (state as? LazyListState)?.totalItemsCount = intervals.count
    WidgetNotes.layout("list", modifier) { intervals.run() }
}

/** Shows every item itemProvider has (a0.v_2, or the layouts' providers a_2 and d_2), each in its own group. */
fun showLazyLayout(itemProvider: androidx.compose.foundation.lazy.layout.s_2, modifier: Modifier, composer: Composer) {
    WidgetNotes.layout("list", modifier) {
        for (index in 0 until itemProvider.e()) {
            key(index) {
                when (itemProvider) {
                    is a0.v_2 -> itemProvider.g(index, composer, 0)
                    is androidx.compose.foundation.lazy.layout.a_2 -> itemProvider.g(index, composer, 0)
                    is androidx.compose.foundation.lazy.layout.d_2 -> itemProvider.g(index, composer, 0)
                }
            }
        }
    }
}
