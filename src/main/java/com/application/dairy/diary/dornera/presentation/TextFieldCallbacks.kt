/*
 * Routes one untyped callback value by type, writing the result into the shared state. Types 0 and
 * 5 take text input, types 1 to 4, 6 and 7 take focus changes, and any other type takes a Boolean
 * flag.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.text.input.TextFieldValue
import app.dornera.ui.CowDiseaseInfo

class TextFieldCallbacks(
    val state: MutableState<Any?>,
    val type: Int,
) : (Any?) -> Unit {

    fun onTextChanged(it: TextFieldValue) {
        // Type 5 replaces the state itself with text of up to four characters: "1234" is stored,
        // and "12345" leaves the previous value.
        when (type) {
            0 -> {
                // Type 0 accepts up to five characters. "12345" clears the CowDiseaseInfo held in
                // state and stores the text in its selectedIdValue, while "123456" is ignored.
                if (it.text.length <= 5) {
                    clearEntry(state.value as CowDiseaseInfo)
                    (state.value as CowDiseaseInfo).selectedIdValue.value = it
                }
            }
            else -> if (it.text.length <= 4) state.value = it
        }
    }

    fun onFocusChanged(it: FocusState) {
        state.value = it.isFocused
    }

    fun setFlag(needReset: Boolean) {
        state.value = needReset
    }

    // The type decides whether the value is text input, a focus change or a flag.
    override fun invoke(value: Any?) {
        when (type) {
            0, 5 -> onTextChanged(value as TextFieldValue)
            1, 2, 3, 4, 6, 7 -> onFocusChanged(value as FocusState)
            else -> setFlag(value as Boolean)
        }
    }

}
