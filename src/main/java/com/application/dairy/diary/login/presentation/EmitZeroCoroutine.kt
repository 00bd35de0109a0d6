/*
 * Suspending function object whose invocation ignores the scope and calls flow.b(0).
 */
package com.application.dairy.diary.login.presentation

import kotlinx.coroutines.CoroutineScope

class EmitZeroCoroutine(private val flow: g0.u6_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.b(0)
    }
}
