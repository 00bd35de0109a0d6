/*
 * Sets a shared boolean flag or resets the ID form, depending on the mode. Modes 0, 2 and 6 set
 * the flag false and modes 1 and 3 set it true, each logging its own removal analytics event
 * first. Mode 7 treats the same state as an AnimalFormState instead of a boolean.
 */
package com.application.dairy.diary.osam.presentation

import android.os.Bundle
import analytics.EventLogger
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.MainApplication
import diagnostics.flow.AnimalFormState as IdInputState
import app.session.SessionState as SessionData

/** The mode picks which of the screen's state callbacks this instance runs. */
class SickAndDiseasedRemovalHandler(
    private val state: MutableState<Any?>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0, 2 -> {
                val bundle = Bundle()
                val farmSourceId = SessionData.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                )
                EventLogger.log(MainApplication.sharedState, "SickAndDiseasedRemovedCancel", null)
                state.value = false
            }
            1, 3 -> {
                val bundle = Bundle()
                val farmSourceId = SessionData.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                )
                EventLogger.log(MainApplication.sharedState, "SickAndDiseasedRemovedStarted", null)
                state.value = true
            }
            6 -> {
                val bundle = Bundle()
                val farmSourceId = SessionData.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                )
                EventLogger.log(MainApplication.sharedState, "RemoveAnimalCardCanceled", null)
                state.value = false
            }
            7 -> {
                // Mode 7 requires the state to hold an AnimalFormState, imported here as
                // IdInputState. After resetIdInput runs, the ID type is set back to "Animal ID".
                resetIdInput(state.value as IdInputState)
                (state.value as IdInputState).idType.value = "Animal ID"
            }
            else -> state.value = false
        }
    }
}
