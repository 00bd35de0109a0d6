/*
 * Composable wrapper that stores a view model, four Boolean states, an enabled flag, a nav
 * controller, and animal and treatment ids, then renders by forwarding them unchanged to
 * TreatmentTimeline.renderTreatmentContent. The states are passed as MutableState holders, not as
 * values, so writes made by the rendered content are seen by whoever owns them.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.sync4.DiaryViewModel
import app.treatment.TreatmentTimeline

class TreatmentFormContent(
    private val viewModel: DiaryViewModel,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
    private val thirdState: MutableState<Boolean>,
    private val isEnabled: Boolean,
    private val navController: NavHostController,
    private val animalId: String,
    private val treatmentId: String,
    private val fourthState: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // The argument order must match renderTreatmentContent's parameters; the four states share
        // one type, so swapping two of them would still compile.
        TreatmentTimeline.renderTreatmentContent(
            viewModel,
            firstState,
            secondState,
            thirdState,
            isEnabled,
            navController,
            animalId,
            treatmentId,
            fourthState
        )
    }
}
