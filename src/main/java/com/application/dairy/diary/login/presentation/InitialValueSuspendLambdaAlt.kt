/*
 * Suspend lambda that calls u6_2.b with the captured view model and 0, the same as
 * InitialValueSuspendLambda.
 */
package com.application.dairy.diary.login.presentation

import g0.u6_2
import kotlinx.coroutines.CoroutineScope

class InitialValueSuspendLambdaAlt(private val viewModel: u6_2) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        u6_2.b(viewModel, 0)
    }
}
