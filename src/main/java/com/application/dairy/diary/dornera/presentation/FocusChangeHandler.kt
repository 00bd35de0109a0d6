/*
 * Focus listener that mirrors focus into a Boolean state. When focus is lost, it also fires an
 * optional completion callback if the text state holds non-blank text.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue

// Every variant handles the focus change the same way.
class FocusChangeHandler(
    val mutableState: MutableState<Boolean>,
    val state: MutableState<TextFieldValue>,
    val typingComplete: (() -> Unit)?,
    val variant: Int,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.isFocused) {
            mutableState.value = true
        } else {
            // Blank text such as "   " trims to empty and skips the callback. The callback runs
            // before the focus flag is cleared, so it still sees the flag as true.
            if (state.value.text.trim()
                    .isNotEmpty() && typingComplete != null
            ) {
                typingComplete.invoke()
            }
            mutableState.value = false
        }
    }
}
