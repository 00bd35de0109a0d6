/*
 * Suspending block that animates the given holder to 0; the optional continuation argument is
 * accepted but ignored.
 */
package com.application.dairy.diary.login.presentation

import g0.u6_2 as AppContextHolder
import kotlinx.coroutines.CoroutineScope

class InitialValueCoroutine(
   private val state: AppContextHolder,
   @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
       state.animateTo(0)
   }
}
