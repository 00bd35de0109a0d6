/*
 * Passes pagerState.l() plus one, and 0f, to pagerState.o; from page 3 it requests 4.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import d9.q_2

class PagerAdvanceCoroutine(
    val pagerState: q_2
) {
    suspend fun run() {
        val nextPage = pagerState.l() + 1
        pagerState.o(nextPage, 0f)
    }
}
