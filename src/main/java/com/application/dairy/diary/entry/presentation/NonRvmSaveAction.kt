/*
 * Groups the save-flow actions of a non-RVM treatment, chosen by selectedIndex. Indexes 0 and 3
 * set isSaved and open SaveActivity, with NonRvmSingleTopNavigation or SingleTopNavOptions as
 * options. Indexes 1 and 4 log NonRvmTreatmentRemovedConfirmed and launch a DiagnosticsSyncJob in
 * the view model scope, handing it a new NonRvmSaveAction with index 0 or 3 as its follow-up.
 * Index 2 relabels the current treatment and pops back.
 */
package com.application.dairy.diary.entry.presentation

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.diary.sync.DiagnosticsSyncJob
import app.sync4.DiaryViewModel
import app.treatment.ui.AppUtils
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
import com.application.dairy.diary.entry.presentation.SingleTopNavOptions as SaveActivityNavOptions

class NonRvmSaveAction(
    private val viewModel: DiaryViewModel,
    private val navigator: NavHostController,
    private val selectedIndex: Int,
) : () -> Unit {

    override fun invoke() {
        when (selectedIndex) {
            0 -> {
                viewModel.isSaved = true
                navigator.navigate("SaveActivity", NonRvmSingleTopNavigation)
            }
            1 -> {
                val bundle = Bundle()
                val farmSource = AppUtils.farmSourceId
                bundle.putString("Farm_Source_ID", if (farmSource.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId)
                FirebaseAnalytics.getInstance(MainApplication.sharedState.context).logEvent("NonRvmTreatmentRemovedConfirmed", bundle)
                // The follow-up carries index 0, so if the job invokes it, the view model is
                // marked saved and SaveActivity opens.
                val saveAction = NonRvmSaveAction(viewModel, navigator, 0)
                viewModel.viewModelScope.launch(block = DiagnosticsSyncJob(viewModel, saveAction, null))
            }
            2 -> {
                // The label is reset to the literal "New..." before the screen is popped.
                viewModel.currentTreatment().label = "New..."
                navigator.popBackStack()
            }
            3 -> {
                viewModel.isSaved = true
                navigator.navigate("SaveActivity", SaveActivityNavOptions)
            }
            else -> {
                val bundle = Bundle()
                val farmSource = AppUtils.farmSourceId
                bundle.putString("Farm_Source_ID", if (farmSource.isNullOrEmpty()) "Unknown" else AppUtils.farmSourceId)
                FirebaseAnalytics.getInstance(MainApplication.sharedState.context).logEvent("NonRvmTreatmentRemovedConfirmed", bundle)
                // Same as index 1, except that the follow-up carries index 3 and so navigates with
                // SingleTopNavOptions.
                val saveAction = NonRvmSaveAction(viewModel, navigator, 3)
                viewModel.viewModelScope.launch(block = DiagnosticsSyncJob(viewModel, saveAction, null))
            }
        }
    }
}

/**
 * Another name for NonRvmSaveAction; the same index rules apply.
 */
typealias NewDoseClickAction = NonRvmSaveAction
