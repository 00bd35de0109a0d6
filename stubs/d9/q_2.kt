// Stand-in for androidx.compose.foundation.pager.PagerState (Compose foundation) under its shrunk name
// d9.q_2, with the shrunk members the decompiled code calls.
package d9

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.State

open class q_2(currentPage: Int = 0) : PagerState(currentPage) {
    /** currentPage. */
    fun l(): Int = currentPage

    /** currentPageOffsetFraction. */
    fun c(): Float = currentPageOffsetFraction

    /** The fraction towards the next page, as a state. */
    val e: State<Float> get() = offsetFraction

    /** The spacing between pages in pixels (none here). */
    fun j(): Int = 0

    /** The first visible page as laid out; no layout runs, so none. */
    fun i(): PageInfo? = null

    /** The page nearest the snap position as laid out; no layout runs, so none. */
    fun k(): PageInfo? = null

    /** The scroll position: the page the pager rests on. */
    val a: ScrollPosition get() = ScrollPosition(currentPage)

    /** scrollToPage(page, offsetFraction). */
    suspend fun g(page: Int, offsetFraction: Float) = scrollToPage(page, offsetFraction)

    /** animateScrollToPage(page, offsetFraction). */
    suspend fun o(page: Int, offsetFraction: Float) = animateScrollToPage(page, offsetFraction)

    /** A page as laid out: a its offset from the start, b its index, d its size (pixels). */
    class PageInfo(@JvmField val a: Int, @JvmField val b: Int, @JvmField val d: Int)

    /** The pager's scroll position; j() is the item it rests on, h() that item's page. */
    class ScrollPosition(private val page: Int) {
        fun j(): ScrollPosition = this

        fun h(): Int = page
    }
}
