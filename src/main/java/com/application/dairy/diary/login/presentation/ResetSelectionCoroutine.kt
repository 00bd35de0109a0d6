package com.application.dairy.diary.login.presentation

import app.diary.tabs.AppContextHolder
import kotlinx.coroutines.CoroutineScope

class ResetSelectionCoroutine(
    private val repository: AppContextHolder,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Sets the repository index back to zero, the first position.
        repository.updateIndex(0)
    }
}
