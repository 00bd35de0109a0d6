/*
 * Carries one of seven one-argument callbacks, picked by kind, with two captured values whose
 * types depend on that kind. Kind 0 registers a lifecycle observer and returns an
 * ObserverDisposer. All other kinds act for their side effects and return Unit. The branches cover
 * focus, keyboard, drug choice and text-field state for a drug selection form.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LifecycleOwner
import app.dornera.ui.DorneRaViewModel
import dornera.DrugSelection
import effects.ObserverDisposer

// Callback selected by kind: lifecycle observer effect, keyboard done action, focus change,
// drug selection, focus order, two-character field input, or height measurement
class TreatmentDrugSelectionHandler(val kind: Int, val first: Any?, val second: Any?)
    : Function1<Any?, Any?> {

    /**
     * Stores the list in first and the view model in second under kind 3, matching the casts in
     * that branch.
     */
    constructor(viewModel: DorneRaViewModel, drugSelectionList: List<Any?>) : this(3, drugSelectionList, viewModel)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The same observer instance is added here and handed to ObserverDisposer, so the
                // returned object refers to exactly what was registered.
                val observer = `AddTreatmentDrugSelectionComposableKt$AddTreatmentDrugSelectionComposable$3$observer$1`.INSTANCE
                val lifecycleOwner = first as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(observer)
                val viewModel = second as DorneRaViewModel
                return ObserverDisposer(lifecycleOwner, observer, viewModel, 2)
            }
            1 -> {
                (first as FocusManager).clearFocus(true)
                // A null controller skips hiding the keyboard; focus is still cleared.
                val keyboardController = second as SoftwareKeyboardController?
                keyboardController?.hide()
            }
            2 -> {
                val focusState = value as FocusState
                // Copies the quantity text into the string state only when focus is lost, not on
                // every change.
                if (!focusState.isFocused) {
                    (first as MutableState<String>).value =
                        (second as MutableState<DrugSelection>).value.quantityValue.value.annotatedString.text
                }
            }
            3 -> {
                // An index outside the list throws IndexOutOfBoundsException.
                val indexOfDrugs = (value as Number).toInt()
                (second as DorneRaViewModel).selectedDrug.value = (first as List<Any?>)[indexOfDrugs]
            }
            4 -> {
                val properties = value as FocusProperties
                properties.next = first as FocusRequester
                properties.previous = second as FocusRequester
            }
            5 -> {
                val fieldValue = value as TextFieldValue
                val text = fieldValue.annotatedString.text
                val focusManager = second as FocusManager
                // Worked case: one character is stored and focus stays. An empty value is stored
                // and focus moves back. Two characters are stored and focus moves on. Three or
                // more are not stored but still move focus, so the state never holds over two
                // characters.
                if (text.length < 2) {
                    (first as MutableState<TextFieldValue>).value = fieldValue
                    if (text.isEmpty()) {
                        focusManager.moveFocus(FocusDirection.Previous)
                    }
                } else if (text.length == 2) {
                    (first as MutableState<TextFieldValue>).value = fieldValue
                    focusManager.moveFocus(FocusDirection.Next)
                } else {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            }
            else -> {
                val coordinates = value as LayoutCoordinates
                val heightState = second as MutableState<Dp>
                // Converts the measured pixel height with the captured density, so 300 px at
                // density 2.0 stores 150.dp.
                val height = with(first as Density) { coordinates.size.height.toDp() }
                heightState.value = height
            }
        }
        return Unit
    }
}
