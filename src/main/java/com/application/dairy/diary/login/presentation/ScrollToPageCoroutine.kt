/*
 * Suspending launch block that jumps an Accompanist PagerState to targetPage with zero page
 * offset, using scrollToPage rather than an animated scroll.
 */
package com.application.dairy.diary.login.presentation

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
class ScrollToPageCoroutine(
    private val pagerState: PagerState,
    private val targetPage: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.scrollToPage(targetPage, pageOffset = 0f)
    }
}
