package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class LaunchCoroutineAction(
    private val index: Int,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        // Each index picks one pager motion; 5 and above, and negatives, fall to
        // pagerAdvanceCoroutine. Every call launches a new coroutine and returns at once.
        when (index) {
            0 -> scope.launch {
                scrollToLastItemCoroutine(pagerState)
            }
            1 -> scope.launch {
                advanceToNextPage(pagerState)
            }
            2 -> scope.launch {
                scrollToLastItemEffect(pagerState)
            }
            3 -> scope.launch {
                pagerStepCoroutine(pagerState)
            }
            4 -> scope.launch {
                scrollToLastPageCoroutine(pagerState)
            }
            else -> scope.launch {
                pagerAdvanceCoroutine(pagerState)
            }
        }
    }
}
