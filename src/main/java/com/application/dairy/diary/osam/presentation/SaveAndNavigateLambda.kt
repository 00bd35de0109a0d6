/*
 * Runs one of four click actions chosen by branch, casting the two untyped captures to the types
 * that branch needs. Branch 0 logs a save event with the farm source id and starts SaveAnimalsTask
 * in the view model's scope. Branch 1 resets an entry's id input, clears a text state and sets the
 * id type to "Birth ID". Branch 2 navigates to the OSAMADDANIMAL route and sets a flag state to
 * false. Any other branch starts DorneRaActivity, pops the back stack and clears navArgsPending on
 * the activity.
 */
package com.application.dairy.diary.osam.presentation

import app.analytics.AnalyticsLogger as AnalyticsKit
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.application.dairy.diary.MainApplication
import com.application.dairy.diary.dornera.DorneRaActivity
import com.application.dairy.diary.login.activity.MainActivity
import coroutines.CoroutineKit
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController as AppNavController
import i4.o_2 as NavigationKit
import app.session.SessionState as SharedKit
import diagnostics.flow.AnimalFormState as AnimalEntry
import viewmodel.SaveAnimalsTask
import diagnostics.flow.OsamViewModel as SickAnimalViewModel

class SaveAndNavigateLambda(
    val branch: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : Function0<Unit> {

    override fun invoke() {
        when (branch) {
            0 -> {
                val viewModel = firstCapture as SickAnimalViewModel
                val length = viewModel.diagnosticsId.value.length
                val str = "Unknown"
                // Logged as an edit when the form was opened for no stored record (no diagnosis or
                // treatment id), otherwise as an add.
                if (length == 0 && viewModel.sfId.value.length == 0) {
                    val bundle = Bundle()
                    val farmSourceId = SharedKit.farmSourceId
                    // A null or empty farm source id is sent as "Unknown", so the event always
                    // carries this key.
                    bundle.putString(
                        "Farm_Source_ID",
                        if (farmSourceId != null && farmSourceId.length != 0) SharedKit.farmSourceId else str
                    )
                    AnalyticsKit.logEvent(MainApplication.appContext, "EditSickAndDiseasedSave", bundle)
                } else {
                    val bundle = Bundle()
                    val farmSourceId = SharedKit.farmSourceId
                    bundle.putString(
                        "Farm_Source_ID",
                        if (farmSourceId != null && farmSourceId.length != 0) SharedKit.farmSourceId else str
                    )
                    AnalyticsKit.logEvent(MainApplication.appContext, "AddSickAndDiseasedSave", bundle)
                }
                val goToMainPage = secondCapture as (Any?, Any?) -> Unit
                // The save runs asynchronously in the view model's scope, with goToMainPage handed
                // to the task, so invoke returns before the save finishes.
                CoroutineKit.launch(viewModel.viewModelScope, null, 0, SaveAnimalsTask(viewModel, goToMainPage, null), 3)
            }

            1 -> {
                val entryState = firstCapture as MutableState<AnimalEntry>
                resetIdInput(entryState.value)
                (secondCapture as MutableState<String>).value = ""
                entryState.value.idType.value = "Birth ID"
            }

            2 -> {
                NavigationKit.navigate(firstCapture as AppNavController, "OSAMADDANIMAL", null, 6)
                (secondCapture as MutableState<Boolean>).value = false
            }

            else -> {
                val context = firstCapture as Context
                val intent = Intent(context, DorneRaActivity::class.java)
                intent.setFlags(131072)
                context.startActivity(intent)
                (secondCapture as AppNavController).popBackStack()
                (context as MainActivity).navArgsPending = false
            }
        }
    }
}
