/*
 * Click handler for one option. It sets the selected flag, stores options[optionIndex], resets the
 * text state to defaultText (or an empty string when that is null) and calls onSelected with true.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import selection.NestedCallback as SelectionCallback

class SelectOptionAction2(
    val options: List<String>,
    val optionIndex: Int,
    val otherSelectedState: MutableState<Boolean>,
    val selectedFlagState: MutableState<Boolean>,
    val selectedValueState: MutableState<String>,
    val textValueState: MutableState<String>,
    val defaultText: String?,
    val onSelected: SelectionCallback,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        val option = options[optionIndex]
        // "Other" sets otherSelectedState to true, and any other option leaves it as it was rather
        // than clearing it.
        if (option == "Other") {
            otherSelectedState.value = true
        }
        selectedFlagState.value = true
        selectedValueState.value = options[optionIndex]
        textValueState.value = defaultText ?: ""
        onSelected.onSelectionChanged(true)
    }
}
