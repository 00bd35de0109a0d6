package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import android.os.Bundle
import androidx.navigation.NavHostController
import com.application.dairy.diary.MainApplication
import com.google.firebase.analytics.FirebaseAnalytics
import app.diary.presets.MilkingPreset
import app.treatment.sync.TreatmentPlanViewModel
import app.treatment.ui.AppUtils

/**
 * Drug actions selected by [id]: 0 removes the drug at [drugIndex] and goes back, otherwise
 * navigates to the screen for the drug at [drugIndex].
 */
internal class RemoveDrugAction(
    private val id: Int, private val viewModel: TreatmentPlanViewModel,
    private val navController: NavHostController, private val drugIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (id) {
            0 -> {
                val bundle = Bundle()
                bundle.putString(
                    "Farm_Source_ID",
                    if (AppUtils.pendingLabel.isNullOrEmpty()) "Unknown" else AppUtils.pendingLabel,
                )
                FirebaseAnalytics.getInstance(MainApplication.sharedState.appContext())
                    .logEvent("Removedrug", bundle)
                val model = viewModel.getTreatmentPlan()
                val listItems = model.drugs
                // [drugIndex] must be a valid position in the current drug list, or indexing
                // throws IndexOutOfBoundsException.
                val modelId = listItems[drugIndex].modelId
                // An empty model id removes only this position. Otherwise the id is queued in
                // notes (the ids TreatmentSyncCoroutine walks at save) and every entry with that id is removed, so two entries sharing an id
                // both go.
                if (modelId.isEmpty()) {
                    listItems.removeAt(drugIndex)
                } else {
                    model.notes.add(listItems[drugIndex].modelId)
                    listItems.removeIf { it.modelId == modelId }
                }
                viewModel.dialogVisible.value = false
                navController.m()
            }
            else -> {
                viewModel.dialogVisible.value = true
                if (viewModel.getTreatmentPlan().drugs.size == 1) {
                    viewModel.submitting.value = true
                    viewModel.selectedIndex.value = 1
                }
                // The index fills the route's {nav_arg_index} placeholder, so drugIndex 2 yields
                // the route with 2 in its place.
                navController.navigate(MilkingPreset.route.replace("{nav_arg_index}", drugIndex.toString()))
            }
        }
    }
}
