/*
 * A zero-argument callback whose effect is fixed by the index given at construction. Most indices
 * set the shared Boolean state to true or false, or flip it. Index 10 puts an empty TextFieldValue
 * into the state instead. Indices 6, 11, 12 and 19 also log an analytics event tagged with the
 * pending label. Any index outside 0 to 28 sets the state to true.
 */
package com.application.dairy.diary.montlynumber.presentation

import app.constants.EnumNameMapper.logFirebaseEvent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import app.treatment.ui.AppUtils

/**
 * The same instance can be invoked many times. For the flipping indices (1, 2, 8 and 12), each
 * call reverses the value, so two calls leave the state as it started.
 */
class AnalyticsToggleAction(val state: MutableState<Boolean>, val index: Int) :
    Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (index) {
            0 -> state.value = true
            1 -> state.value = !state.value
            2 -> state.value = !state.value
            3 -> state.value = true
            4 -> state.value = true
            5 -> state.value = false
            6 -> {
                // The state is cleared before the event is logged. Index 11 logs first and clears
                // afterwards.
                state.value = false
                val bundle = Bundle()
                // A null or empty pending label is reported as "Unknown". Otherwise the label is
                // sent as it is.
                bundle.putString("Farm_Source_ID", if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                logFirebaseEvent(
                    MainApplication.sharedState,
                    "DownloadFeedDocketPdfManuallyDecline",
                    bundle
                )
            }

            7 -> state.value = false
            8 -> state.value = !state.value
            9 -> state.value = false
            // The unchecked cast lets the Boolean-typed state take a TextFieldValue. After index
            // 10 runs, the state holds empty text, not a Boolean.
            10 -> (state as MutableState<Any>).value = TextFieldValue()
            11 -> {
                val bundle = Bundle()
                bundle.putString("Farm_Source_ID", if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                logFirebaseEvent(MainApplication.sharedState, "FEPActionReopenCancel", bundle)
                state.value = false
            }

            12 -> {
                val bundle = Bundle()
                bundle.putString("Farm_Source_ID", if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                // This index logs through FirebaseAnalytics directly, using the context of the
                // shared application state, rather than through the logFirebaseEvent helper used
                // by the other indices.
                FirebaseAnalytics.getInstance(MainApplication.sharedState.context)
                    .logEvent("FEPActionReopenStarted", bundle)
                state.value = !state.value
            }

            13 -> state.value = false
            14 -> state.value = false
            15 -> state.value = true
            16 -> state.value = true
            17 -> state.value = false
            18 -> state.value = false
            19 -> {
                val bundle = Bundle()
                bundle.putString("Farm_Source_ID", if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel)
                logFirebaseEvent(MainApplication.sharedState, "CalneVexRemoveButton", bundle)
                state.value = true
            }

            20 -> state.value = false
            21 -> state.value = true
            22 -> state.value = false
            23 -> state.value = false
            24 -> state.value = false
            25 -> state.value = false
            26 -> state.value = true
            27 -> state.value = true
            28 -> state.value = false
            else -> state.value = true
        }
    }
}
