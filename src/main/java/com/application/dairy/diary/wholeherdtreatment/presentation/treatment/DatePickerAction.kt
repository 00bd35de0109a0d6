package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import app.analytics.AnalyticsLogger
import android.app.DatePickerDialog
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.MainApplication
import app.treatment.ui.AppUtils

/**
 * Actions selected by [id]: cases 0 to 3 update a boolean state held in [target] (case 2 also logs
 * the removal-cancel event); any other id shows the [DatePickerDialog] held in [target].
 */
internal class DatePickerAction(private val id: Int, private val target: Any) : () -> Unit {
    override fun invoke() {
        // [target] must be a MutableState for ids 0 to 3 and a DatePickerDialog for any other id,
        // or the cast throws ClassCastException.
        when (id) {
            0 -> (target as MutableState<Boolean>).value = false
            1 -> (target as MutableState<Boolean>).value = true
            // Ids 0 and 2 both set false and ids 1 and 3 both set true. Only 2 also logs.
            2 -> {
                val bundle = Bundle()
                bundle.putString(
                    "Farm_Source_ID",
                    if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel,
                )
                AnalyticsLogger.logEvent(MainApplication.sharedState, "WHTTreatmentRemovedCancel", bundle)
                (target as MutableState<Boolean>).value = false
            }
            3 -> (target as MutableState<Boolean>).value = true
            else -> (target as DatePickerDialog).show()
        }
    }
}
