/*
 * Suspends for 100 milliseconds, then replaces the held text field value with an empty one;
 * cancellation during the wait leaves it unchanged.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.delay

class DelayedStateReset(private val state: MutableState<TextFieldValue>) {
    suspend operator fun invoke() {
        delay(100L)
        state.value = TextFieldValue()
    }
}
