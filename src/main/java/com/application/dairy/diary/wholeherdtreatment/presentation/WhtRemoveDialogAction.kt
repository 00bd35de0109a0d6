/*
 * Zero-argument action whose effect on a shared boolean state is fixed at construction by an
 * integer id. Id 0 sets the state true. Id 1 logs a removal-cancel analytics event, then sets it
 * false. Id 2 and unknown ids set it false. Ids 3 and 4 flip it.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import app.analytics.AnalyticsLogger
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.MainApplication
import app.treatment.ui.AppUtils

/**
 * Boolean-state actions selected by [id]. Case 1 also logs the removal-cancel event before
 * clearing the state.
 */
internal class WhtRemoveDialogAction(private val id: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> state.value = true
            1 -> {
                val bundle = Bundle()
                // The farm source id falls back to "Unknown" when the pending label is null or
                // empty, so the event always carries this key.
                bundle.putString(
                    "Farm_Source_ID",
                    if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel,
                )
                AnalyticsLogger.logEvent(MainApplication.sharedState, "WHTTreatmentRemovedCancel", bundle)
                state.value = false
            }
            2 -> state.value = false
            3 -> state.value = !state.value
            4 -> state.value = !state.value
            else -> state.value = false
        }
    }
}
