/*
 * Stores a view model, three state holders and a variant. When rendered inside composition, it
 * passes them unchanged to one of four treatment timeline composables chosen by variant.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composable
import app.sync4.DiaryViewModel
import k0.a1_2
import treatment.DrawTimeline
import treatment.TreatmentTimelineContent
import treatment.drawTreatmentTimeline
import treatment.renderTreatmentTimeline

class StatusIconContentLambda(
    private val dairyData: DiaryViewModel,
    private val firstState: a1_2<*>,
    private val secondState: a1_2<*>,
    private val thirdState: a1_2<*>,
    private val variant: Int
) {
    @Composable
    fun render() {
        // Variants 0, 1 and 2 pick fixed renderers; any other value, including a negative one,
        // uses drawTreatmentTimeline.
        when (variant) {
            0 -> TreatmentTimelineContent(dairyData, firstState, secondState, thirdState)
            1 -> renderTreatmentTimeline(dairyData, firstState, secondState, thirdState)
            2 -> DrawTimeline(dairyData, firstState, secondState, thirdState)
            else -> drawTreatmentTimeline(dairyData, firstState, secondState, thirdState)
        }
    }
}
