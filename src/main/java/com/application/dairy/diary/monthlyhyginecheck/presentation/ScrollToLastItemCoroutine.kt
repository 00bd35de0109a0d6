/*
 * Animates the pager to its last page, index pageCount - 1, at offset 0f. With 5 pages it targets
 * page 4.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import com.google.accompanist.pager.PagerState

internal suspend fun scrollToLastItemCoroutine(pagerState: PagerState) {
    pagerState.animateScrollToPage(pagerState.pageCount - 1, 0f)
}
