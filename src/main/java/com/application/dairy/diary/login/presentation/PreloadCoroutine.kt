/*
 * Suspend lambda that ignores its coroutine scope and awaits diaryRepository.b(0) in the caller's
 * coroutine.
 */
package com.application.dairy.diary.login.presentation

import kotlinx.coroutines.CoroutineScope

class PreloadCoroutine(
    val diaryRepository: g0.u6_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        diaryRepository.b(0)
    }

}
