/*
 * Suspend block that, when launched, hands uiState and 0 to g0.u6_2.b.
 */
package com.application.dairy.diary.login.presentation

import kotlinx.coroutines.CoroutineScope

class ResetCounterCoroutine2(private val uiState: g0.u6_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        g0.u6_2.b(uiState, 0)
    }
}
