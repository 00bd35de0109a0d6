package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Filters text field input against a regex before writing it to textState.
 */
class TextChangeHandler(
    val inputValidator: Regex,
    val textState: MutableState<TextFieldValue>,
    val maxLength: Int
) : (TextFieldValue) -> Unit {

    /**
     * A rejected edit leaves textState unchanged, so the field keeps its previous text and cursor.
     */
    override fun invoke(newValue: TextFieldValue) {
        val inputText = newValue.text
        // Accept the edit when it matches the pattern within maxLength or clears the field.
        val shouldUpdate = (inputValidator.matches(inputText) && inputText.length <= maxLength) || (inputText.length == 0)

        if (shouldUpdate) {
            textState.value = newValue
        }
    }
}
