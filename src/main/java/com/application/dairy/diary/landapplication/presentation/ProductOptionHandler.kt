/*
 * Option-picker callback that stores the selected index in a TreatmentDurationState and updates
 * the form's product model unit or recommended method from FarmConstants tables. The mode chooses
 * which picker it serves; the secondary constructor fixes mode 3, which falls to the else branch.
 * Every product model write uses a safe call, so a null model skips the write but the state index
 * is still updated.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.ui.text.input.TextFieldValue
import app.melvomex.ProductFormState
import app.dairy.support.FarmConstants
import app.formstate.TreatmentDurationState

class ProductOptionHandler(
    private val stateHolder: TreatmentDurationState,
    private val form: ProductFormState,
    private val mode: Int
) : (Int) -> Unit {

    constructor(form: ProductFormState, stateHolder: TreatmentDurationState) : this(stateHolder, form, 3)

    override fun invoke(option: Int) {
        onOptionSelected(option)
    }

    fun onOptionSelected(selectedIndex: Int) {
        when (mode) {
            0 -> {
                stateHolder.volumeState.value = selectedIndex
                // A hint equal to "kg" in any letter case selects mass units; any other hint
                // selects volume units. selectedIndex must lie within the chosen table or the
                // lookup throws.
                val units = when {
                    stateHolder.hint.equals("kg", ignoreCase = true) -> {
                        FarmConstants.massUnits
                    }
                    else -> {
                        FarmConstants.volumeUnits
                    }
                }
                form.productModel?.setUnit(units[selectedIndex])
            }
            1 -> {
                // Clears the hours text before the new choice is stored.
                stateHolder.timeHours.value = TextFieldValue()
                stateHolder.timeState.value = selectedIndex
                form.productModel?.recommendedMethod = FarmConstants.appliedAmountLabels[selectedIndex]
                // Switch the unit between a weight unit, total litres and litres per hectare
                if( selectedIndex == 1 && form.productModel?.unit != null &&
                    form.productModel?.unit?.contains("Litres", ignoreCase = true) != true){
                    // Reached when index is 1 and the unit is set but contains no "Litres", e.g.
                    // "kg" is replaced by weightUnits at the current runs index; a "Litres/ha"
                    // unit skips this and becomes "Litres" below, while index 0 with "Litres"
                    // becomes lower-case "litres/ha".
                    form.productModel?.setUnit(FarmConstants.weightUnits[stateHolder.runs.value])
                }else if( selectedIndex == 1 && form.productModel?.unit.equals("Litres/ha", ignoreCase = true)){
                    form.productModel?.unit = "Litres"
                }else if( selectedIndex == 0 && form.productModel?.unit.equals("Litres", ignoreCase = true)){
                    form.productModel?.unit = "litres/ha"
                }
            }
            2 -> {
                // The stored runs index is the one that mode 1 later reads to pick a weight unit.
                stateHolder.runs.value = selectedIndex
                form.productModel?.setUnit(FarmConstants.weightUnits[selectedIndex])
            }
            else -> {
                // A change of column clears the total text and the method first; in every case the
                // method is then set to the selected column and the unit to the matching
                // irrigation unit.
                if (form.productModel?.recommendedMethod != FarmConstants.irrigationColumns[selectedIndex]) {
                    stateHolder.total.value = TextFieldValue("")
                    form.productModel?.recommendedMethod = ""
                }

                stateHolder.selectedType.value = selectedIndex
                form.productModel?.recommendedMethod = FarmConstants.irrigationColumns[selectedIndex]
                form.productModel?.setUnit(FarmConstants.irrigationUnits[selectedIndex])
            }
        }
    }
}
