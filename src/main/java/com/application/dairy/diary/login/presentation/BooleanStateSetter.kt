/*
 * Callback that writes each Boolean it receives into the wrapped MutableState, so composables
 * reading that state recompose; every mode value, 0 or otherwise, performs the same assignment.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.MutableState

class BooleanStateSetter(
    private val booleanState: MutableState<Boolean>,
    private val mode: Int
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        updateState(value)
    }

    private fun updateState(value: Boolean) {
        when (mode) {
            0 -> booleanState.value = value
            else -> booleanState.value = value
        }
    }
}
