/*
 * Composable content that shows TreatmentActiveSection when branch is 0 and
 * WholeHerdTreatmentScreen for any other branch. Both receive the same navigator, view model and
 * variant. The choice is fixed at construction, since branch is a read-only property.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import screens.WholeHerdTreatmentScreen
import sections.TreatmentActiveSection
import app.treatment.sync.TreatmentPlanViewModel

internal class TreatmentComposeLambda(
    private val navigator: NavHostController,
    private val viewModel: TreatmentPlanViewModel,
    private val variant: Int,
    private val changedFlags: Int,
    private val branch: Int,
)  {
    @Composable
    operator fun invoke() {
        when (branch) {
            0 -> TreatmentActiveSection(navigator, viewModel, variant)
            else -> WholeHerdTreatmentScreen(navigator, viewModel, variant)
        }
    }
}
