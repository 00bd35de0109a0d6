/*
 * Suspending launch block that calls animateTo with 0 on the held AppContextHolder and does
 * nothing else.
 */
package com.application.dairy.diary.login.presentation

import g0.u6_2 as AppContextHolder
import kotlinx.coroutines.CoroutineScope

class ClearSelectionCoroutine(
    private val repository: AppContextHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.animateTo(0)
    }
}
