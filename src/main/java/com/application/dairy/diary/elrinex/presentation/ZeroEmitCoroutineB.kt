package com.application.dairy.diary.elrinex.presentation

import g0.u6_2
import kotlinx.coroutines.CoroutineScope

/**
 * The launch block ExportElrinexLauncher starts in its scope (`ZeroEmitCoroutineB(holder, null)`): the
 * swipe state moves to 0 (app.calnevex.PauseWaitCoroutine's work).
 */
class ZeroEmitCoroutineB(
    private val state: u6_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = app.calnevex.PauseWaitCoroutine(state).run()
}
