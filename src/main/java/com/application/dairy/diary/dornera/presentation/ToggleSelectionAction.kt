/*
 * Click handler that toggles itemId in a form's affected-areas list and then marks itemId as the
 * last touched id. Mode 0 reads selectionHolder as CowDiseaseInfo and any other mode reads it as
 * AnimalFormState. The two paths are otherwise identical, so a change must be made in both.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import diagnostics.flow.AnimalFormState
import app.dornera.ui.CowDiseaseInfo

class ToggleSelectionAction(
    val focusManager: FocusManager,
    val focusRequester: FocusRequester,
    val selectionHolder: MutableState<Any>,
    val itemId: Int,
    val selectedIdState: MutableState<Int?>,
    val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Focus moves to focusRequester first. Any exception is printed and swallowed, so
                // the toggle below still runs.
                try {
                    focusManager.clearFocus(true)
                    focusRequester.requestFocus()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val idsList = (selectionHolder.value as CowDiseaseInfo).affectedAreas.value as MutableList<Int>
                if (idsList.contains(itemId)) {
                    // On a MutableList<Int> this removes the value itemId, not the entry at that
                    // index.
                    idsList.remove(itemId)
                    selectedIdState.value = -1
                } else {
                    idsList.add(itemId)
                    selectedIdState.value = -1
                }
                // Both branches write -1 first, but selectedIdState always ends as itemId, whether
                // the id was added or removed.
                selectedIdState.value = itemId
            }
            else -> {
                try {
                    focusManager.clearFocus(true)
                    focusRequester.requestFocus()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val idsList = (selectionHolder.value as AnimalFormState).affectedAreas.value as MutableList<Int>
                if (idsList.contains(itemId)) {
                    idsList.remove(itemId)
                    selectedIdState.value = -1
                } else {
                    idsList.add(itemId)
                    selectedIdState.value = -1
                }
                selectedIdState.value = itemId
            }
        }
    }
}
