package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import androidx.navigation.NavHostController
import drugstep.DrugStepState as DoseRouteState
import formstate.DrugSelectionState
import app.dairy.support.FarmConstants.DOSE_UNIT_OPTIONS as DoseUnits
import app.dairy.support2.saveActivityKey as NavigationHelperTarget

/**
 * Callbacks selected by [id], each using the [target] it was created with: 0 stores the
 * diagnostics list and navigates on, 1 updates a boolean state, otherwise sets the dose unit.
 */
internal class TreatmentFormCallback(private val id: Int, private val target: Any) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Each id expects its own [target] and [value] types, and a mismatch throws
        // ClassCastException.
        when (id) {
            0 -> {        // save diagnostics, then navigate to the destination
                val list = value as ArrayList<String>
                val navigation = target as NavHostController
                // If either safe call yields null, the list is skipped but navigation still
                // happens.
                navigation.e()?.f?.putStringArrayList("DIAGNOSTICS", list)
                navigation.navigate(NavigationHelperTarget)
            }
            // Below, other ids truncate [value] with toInt, so 1.9 selects DoseUnits[1].
            1 -> (target as DrugSelectionState).checked.value = value as Boolean
            else -> (target as DoseRouteState).dose.value = DoseUnits[(value as Number).toInt()] as String
        }
    }
}
