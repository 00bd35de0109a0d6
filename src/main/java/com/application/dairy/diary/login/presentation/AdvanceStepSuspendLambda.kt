/*
 * Suspend lambda that calls pager.o with one more than pager.l() returns and 0.0f as the second
 * argument; the coroutine scope is ignored.
 */
package com.application.dairy.diary.login.presentation

import d9.q_2
import kotlinx.coroutines.CoroutineScope

class AdvanceStepSuspendLambda(private val pager: q_2) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        pager.o(pager.l() + 1, 0.0f)
    }
}
