/*
 * Drives a Boolean state and a date picker from one callable, chosen by selectedIndex. For 0 to 5,
 * state must be a MutableState<Boolean>: 2 and 4 log a removal-started event and set it true, 1
 * and 3 log NonRvmTreatmentRemovedCancel and set it false, and 0 and 5 set it false without
 * logging. Any other index needs state to be a DatePickerDialog and shows it.
 */
package com.application.dairy.diary.entry.presentation

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.analytics.AnalyticsLogger as EventSchedulerHelper
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication

class NonRvmTreatmentRemovalAction(
    private val state: Any,
    private val selectedIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (selectedIndex) {
            0 -> (state as MutableState<Boolean>).value = false
            1 -> {
                // Every logging branch sends Farm_Source_ID, falling back to "Unknown" when the id
                // is null or empty.
                val bundle = Bundle()
                val farmSource = AppUtils.farmSourceId
                bundle.putString("Farm_Source_ID", if (farmSource.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId)
                EventSchedulerHelper.logEvent(MainApplication.sharedState, "NonRvmTreatmentRemovedCancel", bundle)
                (state as MutableState<Boolean>).value = false
            }
            2 -> {
                val bundle = Bundle()
                val farmSource = AppUtils.farmSourceId
                bundle.putString("Farm_Source_ID", if (farmSource.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId)
                // Index 2 logs TreatmentRemovedStarted while index 4 logs TreatmentRemoveStarted,
                // so the two are recorded under different event names.
                EventSchedulerHelper.logEvent(MainApplication.sharedState, "TreatmentRemovedStarted", bundle)
                (state as MutableState<Boolean>).value = true
            }
            3 -> {
                val bundle = Bundle()
                val farmSource = AppUtils.farmSourceId
                bundle.putString("Farm_Source_ID", if (farmSource.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId)
                EventSchedulerHelper.logEvent(MainApplication.sharedState, "NonRvmTreatmentRemovedCancel", bundle)
                (state as MutableState<Boolean>).value = false
            }
            4 -> {
                val bundle = Bundle()
                val farmSource = AppUtils.farmSourceId
                bundle.putString("Farm_Source_ID", if (farmSource.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId)
                EventSchedulerHelper.logEvent(MainApplication.sharedState, "TreatmentRemoveStarted", bundle)
                (state as MutableState<Boolean>).value = true
            }
            5 -> (state as MutableState<Boolean>).value = false
            else -> (state as DatePickerDialog).show()
        }
    }
}
