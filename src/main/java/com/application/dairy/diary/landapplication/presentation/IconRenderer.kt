/*
 * Composable dispatcher that draws one of four AbstractPrefsHelper views for the same
 * LandApplication, with the view fixed by the mode given at construction.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.Composable
import app.melvomex.LandApplication
import app.chat.AbstractPrefsHelper

class IconRenderer(
    private val holder: LandApplication,
    private val mode: Int
) {

    @Composable
    fun renderIcon() {
        // Modes 0, 1 and 2 each pick one view; any other value, negatives included, falls through
        // to drawTreatmentSummary.
        when (mode) {
            0 -> {
                AbstractPrefsHelper.showItem(application = holder)
            }
            1 -> {
                AbstractPrefsHelper.drawTreatmentCard(application = holder)
            }
            2 -> {
                AbstractPrefsHelper.drawLandCard(application = holder)
            }
            else -> {
                AbstractPrefsHelper.drawTreatmentSummary(application = holder)
            }
        }
    }
}
