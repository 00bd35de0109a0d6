// Stand-in for com.google.accompanist.pager.PagerState (Accompanist pager) under its shrunk name d9.q_2,
// with the shrunk members the decompiled code calls.
package d9

import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerState

open class q_2(currentPage: Int = 0) : PagerState(currentPage) {
    /** currentPage. */
    fun l(): Int = currentPage

    /** currentPageOffset. */
    fun c(): Float = currentPageOffset

    /** The offset towards the next page, as a state. */
    val e: State<Float> get() = currentPageOffsetState

    /** The spacing between pages in pixels (none here). */
    fun j(): Int = getItemSpacing()

    /** The first visible page as laid out; no layout runs, so none. */
    fun i(): PageInfo? = null

    /** The page nearest the snap position as laid out; no layout runs, so none. */
    fun k(): PageInfo? = null

    /** The scroll position: the page the pager rests on. */
    val a: ScrollPosition get() = ScrollPosition(currentPage)

    /** scrollToPage(page, pageOffset). */
    suspend fun g(page: Int, pageOffset: Float) = scrollToPage(page, pageOffset)

    /** animateScrollToPage(page, pageOffset). */
    suspend fun o(page: Int, pageOffset: Float) = animateScrollToPage(page, pageOffset)

    /** A page as laid out: a its offset from the start, b its index, d its size (pixels). */
    class PageInfo(@JvmField val a: Int, @JvmField val b: Int, @JvmField val d: Int)

    /** The pager's scroll position; j() is the item it rests on, h() that item's page. */
    class ScrollPosition(private val page: Int) {
        fun j(): ScrollPosition = this

        fun h(): Int = page
    }
}
