/*
 * Suspend block that calls pagerState.g with the captured page and 0.0f; the coroutine scope it
 * receives is not used.
 */
package com.application.dairy.diary.login.presentation

import kotlinx.coroutines.CoroutineScope

internal class PagerScrollCoroutine(
    private val pagerState: d9.q_2,
    private val page: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pagerState = this.pagerState
        val page = this.page
        pagerState.g(page, 0.0f)
    }
}
