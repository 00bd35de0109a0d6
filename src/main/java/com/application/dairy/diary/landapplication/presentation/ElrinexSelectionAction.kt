/*
 * Click handler for a selection list, chosen by kind: 0 selects, 1 deselects, and any other value
 * recomputes flags from the current selection. Each path writes isSelected on items and the shared
 * isEnabled and isSubmitting states in ApplicationUiState.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.MutableState
import app.blocks.ApplicationBlockItem
import app.formstate.ApplicationUiState

internal class ElrinexSelectionAction(
    private val state: ApplicationUiState,
    private val selectedItems: MutableState<List<ApplicationBlockItem>>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = when (kind) {
        0 -> selectAll()
        1 -> deselectAll()
        else -> refreshSelection()
    }

    // With no search text every item is changed, otherwise only the listed ones.
    private fun selectAll() {
        if (state.searchQuery.value.annotatedString.text.isEmpty()) {
            for (item in state.items) {
                item.isSelected.value = true
            }
            // After selecting, isEnabled is cleared. isSubmitting is set only when the full list
            // was changed and is left as it was for a filtered list.
            state.isEnabled.value = false
            state.isSubmitting.value = true
        } else {
            for (item in selectedItems.value) {
                item.isSelected.value = true
            }
            state.isEnabled.value = false
        }
    }

    private fun deselectAll() {
        if (state.searchQuery.value.annotatedString.text.isEmpty()) {
            for (item in state.items) {
                item.isSelected.value = false
            }
            state.isEnabled.value = true
            state.isSubmitting.value = false
        } else {
            for (item in selectedItems.value) {
                item.isSelected.value = false
            }
            state.isEnabled.value = true
            state.isSubmitting.value = false
        }
    }

    private fun refreshSelection() {
        // isEnabled becomes true when any listed item is still unselected. For example, three
        // items with one unchecked give true, and an empty list gives false.
        state.isEnabled.value = selectedItems.value.firstOrNull { !it.isSelected.value } != null
        state.isSubmitting.value = false
    }
}
