/*
 * Composable content that forwards its captured model, states, flag, navigator and title straight
 * to TreatmentTimeline. The three MutableState objects are passed as references, so any write
 * through them is seen by every other reader of those same states.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import model.TimelineModel
import app.treatment.TreatmentTimeline

internal class TreatmentFormContent(
    private val model: TimelineModel,
    private val cowCountState: MutableState<Int>,
    private val selectedCowsState: MutableState<Int>,
    private val enabled: Boolean,
    private val navigator: NavHostController,
    private val title: String,
    private val reasonState: MutableState<String>,
    private val changedFlags: Int,
)  {
    @Composable
    operator fun invoke() {
        TreatmentTimeline(model, cowCountState, selectedCowsState, enabled, navigator, title, reasonState)
    }
}
