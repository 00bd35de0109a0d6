/*
 * Draws the UNITS dropdown of a lazy form with the fixed labels Milkings, Days and Hours. The
 * public constructor that is called sets mode. Mode 0 routes choices through ListSelectionLambda
 * and derives a flag from formState's text. Mode 1 routes them through OptionSelectionHandler
 * together with formState and passes false.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.json.JsonFields

class UnitsItem private constructor(
    val mode: Int,
    val modifier: Modifier,
    val units: List<String>,
    val selectedUnitState: MutableState<String>,
    val formState: MutableState<Any?>,
    val focusManager: FocusManager
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Putting formState before focusManager selects mode 0, where formState must hold a
     * TextFieldValue.
     */
    constructor(
        modifier: Modifier,
        units: List<String>,
        selectedUnitState: MutableState<String>,
        formState: MutableState<Any?>,
        focusManager: FocusManager
    ) : this(0, modifier, units, selectedUnitState, formState, focusManager)

    /**
     * Putting focusManager before formState selects mode 1. The swapped order is the only thing
     * that tells the two overloads apart.
     */
    constructor(
        modifier: Modifier,
        units: List<String>,
        selectedUnitState: MutableState<String>,
        focusManager: FocusManager,
        formState: MutableState<Any?>
    ) : this(1, modifier, units, selectedUnitState, formState, focusManager)

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val units = units
        // The index is found in units but shown against these labels, so position i in units maps
        // to label i here.
        val javaList = listOf("Milkings", "Days", "Hours")
        val unitIndex = units.indexOf(selectedUnitState.value)

        if (mode == 0) {
            // True when the form text has any non-whitespace character. A null or
            // non-TextFieldValue value makes this cast throw.
            val dairyFlag = !(formState.value as TextFieldValue).text.isBlank()
            JsonFields.DropdownSelector(
                modifier.padding(bottom = 0.dp),
                "UNITS",
                javaList,
                unitIndex,
                false,
                0,
                0,
                ListSelectionLambda(0, selectedUnitState as k0.a1_2<Any?>, units),
                null,
                dairyFlag,
                null,
                focusManager
            )
        } else {
            JsonFields.DropdownSelector(
                modifier.padding(bottom = 0.dp),
                "UNITS",
                javaList,
                unitIndex,
                false,
                0,
                0,
                OptionSelectionHandler(formState as k0.a1_2<Any?>, selectedUnitState as k0.a1_2<Any?>, units, 2),
                null,
                false,
                null,
                focusManager
            )
        }
    }
}
