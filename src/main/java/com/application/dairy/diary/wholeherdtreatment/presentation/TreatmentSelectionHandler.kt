/*
 * Selection callback whose branch decides both the holder's state type and how the incoming value
 * is read. Branch 0 treats the value as an index into identifierTypes, branch 1 as an index into
 * intervalUnits, and other branches as a Boolean for the checked flag. A holder or value of the
 * wrong type makes the cast throw.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.text.input.TextFieldValue
import app.dairy.support.FarmConstants
import app.dairy.state.AnimalIdState
import state.CheckedState
import app.dairy.state.MwhUnitsState

internal class TreatmentSelectionHandler(
    private val holder: Any,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                val index = (value as Number).toInt()
                val h = holder as AnimalIdState
                h.idLabel.value = FarmConstants.identifierTypes[index]
                // After the label changes, all four identifier text fields are reset to empty, so
                // no text entered under the previous identifier type remains.
                h.firstPart.value = TextFieldValue("")
                h.part1.value = TextFieldValue("")
                h.part2.value = TextFieldValue("")
                h.part3.value = TextFieldValue("")
            }
            1 -> {
                val index = (value as Number).toInt()
                val h = holder as MwhUnitsState
                h.units.value = FarmConstants.intervalUnits[index]
            }
            else -> {
                val h = holder as CheckedState
                h.checked.value = value as Boolean
            }
        }
    }
}
