package com.application.dairy.diary.monthlyhyginecheck.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchCoroutineAction(
    private val scope: CoroutineScope,
    private val pagerState: d9.q_2,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // Each index picks one pager motion; 5 and above, and negatives, fall to
        // PagerAdvanceCoroutine. Every call launches a new coroutine and returns at once.
        when (index) {
            0 -> scope.launch {
                scrollToLastItemCoroutine(pagerState)
            }
            1 -> scope.launch {
                AdvanceToNextPage(pagerState)(this)
            }
            2 -> scope.launch {
                scrollToLastItemEffect(pagerState)
            }
            3 -> scope.launch {
                pagerStepCoroutine(pagerState)
            }
            4 -> scope.launch {
                ScrollToLastPageCoroutine(pagerState)
            }
            else -> scope.launch {
                PagerAdvanceCoroutine(pagerState).run()
            }
        }
    }
}

/** Scrolls to the last page (as scrollToLastItemCoroutine). */
private suspend fun scrollToLastItemEffect(pagerState: d9.q_2) {
    pagerState.animateScrollToPage(pagerState.pageCount - 1, 0f)
}

/** Steps one page forward. */
private suspend fun pagerStepCoroutine(pagerState: d9.q_2) {
    pagerState.o(pagerState.l() + 1, 0f)
}
