/*
 * Index-selection callback that writes the chosen index into both an ApplicationDetailsState and a
 * ProductFormState, so their paired fields stay in step. The private mode sets the behaviour and
 * is fixed by the public constructor used: state first gives mode 0, form first gives mode 1.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.input.TextFieldValue
import app.melvomex.ProductFormState
import app.formstate.ApplicationDetailsState

class ModeSelectionHandler private constructor(
    private val stateHolder: ApplicationDetailsState,
    private val form: ProductFormState,
    private val mode: Int
) : (Int) -> Unit {

    constructor(stateHolder: ApplicationDetailsState, form: ProductFormState) : this(stateHolder, form, 0)

    constructor(form: ProductFormState, stateHolder: ApplicationDetailsState) : this(stateHolder, form, 1)

    override fun invoke(index: Int) {
        onModeChanged(index)
    }

    fun onModeChanged(index: Int) {
        when (mode) {
            0 -> {
                // Index 1 empties the text field, item list, depth text and selected products, the
                // last only when selectedProducts is non-null. Any other index instead resets the
                // chosen position to -1 in both holders.
                if (index == 1) {
                    stateHolder.initialText.value = TextFieldValue("")
                    stateHolder.items = SnapshotStateList()
                    form.depthText = ""
                    form.selectedProducts?.clear()
                } else {
                    stateHolder.secondQuantity.value = -1 // Reset selected position
                    form.selectedPosition = -1 // Reset selected position
                }
                // Both branches end here, so the step index is always recorded after the reset.
                stateHolder.firstQuantity.value = index
                form.stepIndex = index
            }
            else -> {
                // Mode 1 only records the position and leaves the step and entered data untouched.
                form.selectedPosition = index
                stateHolder.secondQuantity.value = index
            }
        }
    }
}
