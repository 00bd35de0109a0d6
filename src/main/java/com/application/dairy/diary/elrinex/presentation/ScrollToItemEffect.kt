/*
 * Jumps the pager to page i with a zero page offset, suspending until the scroll completes.
 */
package com.application.dairy.diary.elrinex.presentation

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
suspend fun ScrollToItemEffect(
    pagerState: PagerState,
    i: Int
) {
    pagerState.scrollToPage(i, 0f)
}
