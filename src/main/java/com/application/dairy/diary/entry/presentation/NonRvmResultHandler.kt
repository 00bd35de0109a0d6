/*
 * Handles a one-argument result callback whose meaning and target type depend on index. Index 0
 * puts a diagnostics list on the current back stack entry and opens the diagnostics route, 1 turns
 * a picked position into a dose unit label, and 2 or above sets a checked flag through updateFlag.
 */
package com.application.dairy.diary.entry.presentation

import androidx.navigation.NavHostController
import app.form.DorneRaFormState
import app.form.CategorySelectionState
import app.form.DosageState
import app.constants.DiagnosticsConstants
import app.dairy.support.FarmConstants

class NonRvmResultHandler(
    private val target: Any,
    private val index: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val diagnosticsList = p1 as ArrayList<String>
                val navigator = target as NavHostController
                val entry = navigator.currentBackStackEntry
                if (entry != null) {
                    // The list is saved on the entry being left, before navigating; with no entry
                    // or no arguments it is dropped.
                    entry.arguments?.putStringArrayList("DIAGNOSTICS", diagnosticsList)
                }
                navigator.navigate(DiagnosticsConstants.route)
                return
            }
            1 -> {
                val position = (p1 as Number).toInt()
                val stringState = (target as DosageState).selectedUnit
                val units = FarmConstants.doseUnits
                // e.g. a doseUnits entry of "tube" is shown as "Tube(s)", and other units are used
                // as they are; position must be in range.
                stringState.value = if (units[position] == "tube") "Tube(s)" else units[position] as String
                return
            }
            2 -> updateFlag(p1 as Boolean)
            else -> updateFlag(p1 as Boolean)
        }
    }

    /**
     * Index 2 writes to an DorneRaFormState, and any other index to a
     * CategorySelectionState.
     */
    private fun updateFlag(newValue: Boolean) {
        when (index) {
            2 -> (target as DorneRaFormState).checked.value = newValue
            else -> (target as CategorySelectionState).checked.value = newValue
        }
    }
}
