package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.runtime.Composable
import progress.showWeekProgress

/**
 * Restarts [showWeekProgress] for [dtId]; the [changed] flags are handled by the Compose runtime.
 */
class ComposableUpdateWrapper(private val dtId: Int, private val changed: Int) {
    /**
     * Call only from composition. Each call draws showWeekProgress for the stored dtId.
     */
    @Composable
    operator fun invoke() {
        showWeekProgress(dtId)
    }
}
