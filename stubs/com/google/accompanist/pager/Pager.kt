// Stand-in for com.google.accompanist.pager (Accompanist pager): PagerState, rememberPagerState,
// HorizontalPager, PagerScope, pagerTabIndicatorOffset and ExperimentalPagerApi. Nothing is drawn or
// swiped: the state keeps the current page and the offset towards the next (states, so a change runs
// the content again); scrolling to a page sets it at once (animations jump to their target), and the
// pager runs the content of the current page only, as the screen shows it.
package com.google.accompanist.pager

import androidx.compose.material.TabPosition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.internal.WidgetNotes
import layout.PageItemInfo

annotation class ExperimentalPagerApi

open class PagerState(currentPage: Int = 0) {
    /** The current page (a state). */
    @JvmField
    val currentPageState: MutableState<Int> = mutableStateOf(currentPage)

    /** How far the pager is from the current page towards the next, as a fraction of a page. */
    @JvmField
    val currentPageOffsetState: MutableState<Float> = mutableStateOf(0f)

    /** The drag offset in pixels. */
    @JvmField
    val offsetPxState: MutableState<Int> = mutableStateOf(0)

    /** The number of pages the pager shows (set by HorizontalPager). */
    var pageCount: Int = 0
        internal set

    /** The page a scroll is heading for, or null. */
    private var targetPage: Int? = null

    val currentPage: Int get() = currentPageState.value

    val currentPageOffset: Float get() = currentPageOffsetState.value

    /** Moves to page at once (kept within the pages shown, when known). */
    suspend fun scrollToPage(page: Int, pageOffset: Float = 0f) {
        currentPageState.value = if (pageCount > 0) page.coerceIn(0, pageCount - 1) else page
        currentPageOffsetState.value = pageOffset
        targetPage = null
    }

    /** Animations jump to their target: the same as scrollToPage. */
    /** Moves to page at once (the pager's own snap, as the code calls it). */
    suspend fun snapToPage(page: Int, pageOffset: Float = 0f) = scrollToPage(page, pageOffset)

    suspend fun animateScrollToPage(page: Int, pageOffset: Float = 0f) = scrollToPage(page, pageOffset)

    fun setTargetPage(page: Int?) {
        targetPage = page
    }

    /** The spacing between pages in pixels (none here). */
    fun getItemSpacing(): Int = 0

    /** The shown page nearest the snap position: the current one (no layout measures pages). */
    fun getClosestPageToSnapPosition(): PageItemInfo? =
        if (pageCount > 0) PageItemInfo(currentPage, 0, 0) else null
}

fun rememberPagerState(initialPage: Int = 0): d9.q_2 = remember { d9.q_2(initialPage) }

/** The receiver of a page's content. */
interface PagerScope {
    val currentPage: Int
}

fun HorizontalPager(
    count: Int,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(),
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    userScrollEnabled: Boolean = true,
    content: PagerScope.(page: Int) -> Unit,
) {
    state.pageCount = count
    if (count == 0) return
    val page = state.currentPage.coerceIn(0, count - 1)
    val scope = object : PagerScope {
        override val currentPage: Int get() = state.currentPage
    }
    WidgetNotes.layout("pager", modifier) { key(page) { scope.content(page) } }
}

/** Places a tab row's indicator under the pager's current tab; nothing is placed here. */
fun Modifier.pagerTabIndicatorOffset(pagerState: PagerState, tabPositions: List<TabPosition>): Modifier = this
