/*
 * Zero-argument action that sends the given controller to a preset route chosen by the id fixed at
 * construction.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import androidx.navigation.NavHostController
import app.diary.presets.BreedingPreset
import app.diary.presets.HealthPreset as DrugPreset
import app.diary.presets.ReminderPreset
import app.diary.presets.TreatmentPreset
import app.diary.presets.WeightPreset

/** Navigates to one of the add-drug flow destinations selected by [id]. */
internal class NavigateToDrugDestination(private val id: Int, private val navController: NavHostController) : () -> Unit {
    /**
     * Ids 0 to 3 map to the TreatmentPreset, DrugPreset, WeightPreset and BreedingPreset routes;
     * every other id, negatives included, goes to the ReminderPreset route.
     */
    override fun invoke() = when (id) {
        0 -> navController.navigate(TreatmentPreset.route)
        1 -> navController.navigate(DrugPreset.route)
        2 -> navController.navigate(WeightPreset.route)
        3 -> navController.navigate(BreedingPreset.route)
        else -> navController.navigate(ReminderPreset.route)
    }
}
