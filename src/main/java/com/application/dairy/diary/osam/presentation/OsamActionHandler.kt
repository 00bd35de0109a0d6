/*
 * Runs one of the sick-and-diseased screens' button actions, chosen by a mode fixed at
 * construction. Each action either navigates through the shared NavHostController, updates
 * OsamViewModel, or both. Branches that log analytics first tag the event with
 * SessionData.farmSourceId. The two removal branches, 1 and 4, build a second handler of this same
 * class and pass it to updateRemovedAnimal as its callback, so the step that refreshes and returns
 * to the main screen runs through this same invoke.
 */
package com.application.dairy.diary.osam.presentation

import android.os.Bundle
import analytics.EventLogger
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import diagnostics.flow.OsamViewModel
import routes.Routes
import app.session.SessionState as SessionData

/** The mode picks which of the screen's navigation callbacks this instance runs. */
class OsamActionHandler(
    private val mode: Int,
    private val navController: NavHostController,
    private val osamViewModel: OsamViewModel
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Sets the refresh flag before navigating, so it is already true when
                // Routes.osamMain is shown.
                osamViewModel.shouldRefresh = true
                navController.navigate(Routes.osamMain, NavigateToBackFlag)
            }
            1 -> {
                val bundle = Bundle()
                val farmSourceId = SessionData.farmSourceId
                // A null or empty farm source ID is logged as "Unknown", so the event always
                // carries this key with a non-empty value.
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                )
                FirebaseAnalytics.getInstance(
                    MainApplication.sharedState.appContext()
                ).logEvent("SickAndDiseasedRemovedUpdated", bundle)
                // The callback passed here is a mode-0 handler, so whenever the view model invokes
                // it, the refresh flag is set and the app returns to Routes.osamMain with
                // NavigateToBackFlag options.
                osamViewModel.updateRemovedAnimal(OsamActionHandler(0, navController, osamViewModel))
            }
            2 -> {
                val bundle = Bundle()
                val farmSourceId = SessionData.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                )
                EventLogger.log(MainApplication.sharedState, "SickAndDiseasedAddTreatmentAnimal", bundle)
                // The index is reset to -1 before navigating, so the next screen starts from this
                // value rather than a left-over selection.
                osamViewModel.selectedTreatmentIndex.value = -1
                navController.navigate("OSAMOtherOutComeUI", NavigateToOtherOutcome)
            }
            3 -> {
                // Mode 3 differs from mode 0 only in passing NavigateToOsamMain as the navigation
                // options.
                osamViewModel.shouldRefresh = true
                navController.navigate(Routes.osamMain, NavigateToOsamMain)
            }
            4 -> {
                val bundle = Bundle()
                val farmSourceId = SessionData.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                )
                FirebaseAnalytics.getInstance(
                    MainApplication.sharedState.appContext()
                ).logEvent("SickAndDiseasedRemovedUpdated", bundle)
                // Same as mode 1, except the callback is a mode-3 handler, so the return to
                // Routes.osamMain uses NavigateToOsamMain instead of NavigateToBackFlag.
                osamViewModel.updateRemovedAnimal(OsamActionHandler(3, navController, osamViewModel))
            }
            5 -> {
                val bundle = Bundle()
                val farmSourceId = SessionData.farmSourceId
                bundle.putString(
                    "Farm_Source_ID",
                    if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                )
                EventLogger.log(MainApplication.sharedState, "SickAndDiseasedAddTreatmentAnimal", bundle)
                osamViewModel.selectedTreatmentIndex.value = -1
                // Mode 5 matches mode 2 but opens the add-treatment route, with launchSingleTop
                // turned on.
                navController.navigate("SickAndDiseasedAddTreatmentAnimal", NavigateToAddTreatment)
            }
            else -> {
                // Every mode outside 0 to 5 lands here. When both fields are empty,
                // AddTreatmentNext is logged; when either holds text, EditTreatmentNext is logged.
                // For example, an empty text with a note of "x" logs EditTreatmentNext. Both paths
                // then open AddOSAM.
                if (osamViewModel.treatmentText.value.isEmpty() && osamViewModel.treatmentNote.value.isEmpty()
                ) {
                    val initialValue = Bundle()
                    val farmSourceId = SessionData.farmSourceId
                    initialValue.putString(
                        "Farm_Source_ID",
                        if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                    )
                    EventLogger.log(MainApplication.sharedState, "AddTreatmentNext", initialValue)
                } else {
                    val initialValue = Bundle()
                    val farmSourceId = SessionData.farmSourceId
                    initialValue.putString(
                        "Farm_Source_ID",
                        if (farmSourceId.isNullOrEmpty()) "Unknown" else farmSourceId
                    )
                    EventLogger.log(MainApplication.sharedState, "EditTreatmentNext", initialValue)
                }
                // Unlike the other branches, no options builder is passed here, so launchSingleTop
                // keeps its default of false.
                navController.navigate("AddOSAM")
            }
        }
    }
}
