/*
 * Turns a list index into a category selection held in Compose state, and enables pagination on
 * every selection. The index must lie within categories, or the list lookup throws before any
 * state is written.
 */
package app.customproduct.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/** Selects the item at the given index; for "Liquid" the six text fields are cleared. */
class SelectItemAction(
    private val selectedItemState: MutableState<Any?>,
    private val categories: List<Any?>,
    private val paginEnableState: MutableState<Any?>,
    private val amountState: MutableState<Any?>,
    private val name1State: MutableState<Any?>,
    private val mimeTypeState: MutableState<Any?>,
    private val downloadIdState: MutableState<Any?>,
    private val progressState: MutableState<Any?>,
    private val nameState: MutableState<Any?>,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        val selected = categories[index]
        selectedItemState.value = selected
        paginEnableState.value = true
        // Compared by equals against the value just stored, so only an entry equal to the string
        // Liquid clears the fields; other selections keep their text.
        if (selectedItemState.value == "Liquid") {
            amountState.value = TextFieldValue("")
            name1State.value = TextFieldValue("")
            mimeTypeState.value = TextFieldValue("")
            downloadIdState.value = TextFieldValue("")
            progressState.value = TextFieldValue("")
            nameState.value = TextFieldValue("")
        }
    }
}
