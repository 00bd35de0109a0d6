/*
 * Selects the option at the given index, clears notes and notifies the listener with true.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import selection.NestedCallback as SelectionListener

// Seleziona l'opzione all'indice dato, azzera le note e notifica la selezione.
class SelectOptionAction3(
    private val options: List<String>,
    private val index: Int,
    private val otherSelected: MutableState<Boolean>,
    private val selected: MutableState<Boolean>,
    private val selectedOption: MutableState<String>,
    private val notes: MutableState<String>,
    private val onChanged: SelectionListener
) : Function0<Unit> {
    override fun invoke() {
        // Choosing "Other" only ever sets otherSelected to true; it is never reset to false here.
        if (options[index] == "Other") {
            otherSelected.value = true
        }
        selected.value = true
        // An index outside options throws IndexOutOfBoundsException.
        selectedOption.value = options[index]
        // Notes are cleared on every selection, including when the same option is chosen again.
        notes.value = ""
        onChanged.onSelectionChanged(true)
    }
}
