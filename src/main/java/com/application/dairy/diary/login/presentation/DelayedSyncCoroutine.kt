/*
 * Holds a coroutine context, a sync repository and a diary view model so that a later suspending
 * call can hand the last two to ResetSettingsContinuation.
 */
package com.application.dairy.diary.login.presentation

import diary.SyncRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.sync4.DiaryViewModel

/**
 * Waits 500 ms, then runs ResetSettingsContinuation in the given context.
 */
internal class DelayedSyncCoroutine(
    private val context: kotlinx.coroutines.x_2,
    private val repository: SyncRepository,
    private val viewModel: DiaryViewModel,
) {
    suspend fun run() {
        delay(500L)
        // Only the continuation runs in the stored context; the delay itself suspends in the
        // caller's context.
        withContext(context) {
            ResetSettingsContinuation(repository, viewModel, null).invoke(this, null)
        }
    }
}
