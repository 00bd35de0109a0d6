// Stand-in for androidx.compose.foundation.pager.PagerState and PagerScope (Compose foundation): the
// current page and the fraction towards the next (states, so a change runs the content again);
// scrolling to a page sets it at once (animations jump to their target). No layout measures the
// pages, so nothing reports a visible page's size. The shrunk names are d9.q_2 and d9.l_2.
package androidx.compose.foundation.pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

open class PagerState(currentPage: Int = 0, currentPageOffsetFraction: Float = 0f) {
    protected val page: MutableState<Int> = mutableStateOf(currentPage)
    protected val offsetFraction: MutableState<Float> = mutableStateOf(currentPageOffsetFraction)

    val currentPage: Int get() = page.value

    val currentPageOffsetFraction: Float get() = offsetFraction.value

    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) {
        this.page.value = page
        offsetFraction.value = pageOffsetFraction
    }

    /** Animations jump to their target: the same as scrollToPage. */
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) = scrollToPage(page, pageOffsetFraction)
}

/** The receiver of a page's content. */
interface PagerScope
