/*
 * Zero-argument actions around removing a whole-herd treatment, chosen by the id fixed at
 * construction. Id 1 logs the confirmation event and launches removeTreatment in the view model's
 * scope, passing it a new id-0 action. Id 0 marks the view model refreshing and navigates
 * single-top to NavigationHelperTarget. Any other id clears the submitting flag, logs the
 * add-treatment link event and opens the MilkingPreset route.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import app.analytics.AnalyticsLogger
import android.os.Bundle
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import app.diary.presets.MilkingPreset
import app.dairy.support2.saveActivityKey as NavigationHelperTarget
import app.treatment.sync.TreatmentPlanViewModel
import app.treatment.ui.AppUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Remove-treatment actions selected by [id]: 0 is the completion callback handed to the removal,
 * 1 confirms the removal, otherwise opens the add-treatment screen.
 */
internal class RemoveTreatmentAction(
    private val id: Int, private val viewModel: TreatmentPlanViewModel, private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                viewModel.refreshing = true
                navController.navigate(NavigationHelperTarget, NavigateSingleTopReplace)
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString(
                    "Farm_Source_ID",
                    if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel,
                )
                FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext())
                    .logEvent("WHTTreatmentRemoveConfirmed", bundle)
                val removeAction = RemoveTreatmentAction(0, viewModel, navController)
                // The removal runs in viewModelScope, so it is tied to the view model's life
                // rather than to this composable, and it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch { viewModel.removeTreatment(removeAction) }
            }
            else -> {
                viewModel.submitting.value = false
                // The selected index is reset to -1 only when the plan has exactly one drug; with
                // any other drug count it is left as it was.
                if (viewModel.getTreatmentPlan().drugs.size == 1) {
                    viewModel.selectedIndex.value = -1
                }
                val bundle = Bundle()
                bundle.putString(
                    "Farm_Source_ID",
                    if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel,
                )
                AnalyticsLogger.logEvent(MainApplication.sharedState, "AddWHTAddTreatmentLink", bundle)
                navController.navigate(MilkingPreset.route)
            }
        }
    }
}
