/*
 * Composable-lambda adapter that renders one treatment screen chosen by kind, forwarding the same
 * navigator, view model and composer to it. On every call the stored flags are ORed with 1 and
 * passed through e_2.l0 before the result goes to the chosen screen.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import app.helpers.AppHelpers
import app.treatment.ui.AppUtils
import logs.AppUtils as AppUtils3
import screens.TreatmentScreens
import steps.TreatmentStep2Screen
import app.treatment.sync.TreatmentPlanViewModel
import withholding.MilkWithholdingScreens

class TreatmentScreenSwitch(
    private val navigator: NavHostController,
    private val state: TreatmentPlanViewModel,
    private val flags: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        drawScreen(p1, p2)
    }
    fun drawScreen(composer: Composer, changed: Int) {
        var updatedFlags = e_2.l0(flags or 1)
        // Kinds 0 to 6 map to fixed screens, kind 3 for example to WholeHerdTreatmentScreen; any
        // other value, negatives included, falls through to MilkWithholdingScreen.
        when (kind) {
            0 -> d_2.k(navigator, state, composer, updatedFlags)
            1 -> f_2.G(navigator, state, composer, updatedFlags)
            2 -> AppUtils3.showLog(navigator, state, composer, updatedFlags)
            3 -> AppUtils.WholeHerdTreatmentScreen(navigator, state, composer, updatedFlags)
            4 -> TreatmentStep2Screen(navigator, state, composer, updatedFlags)
            5 -> TreatmentScreens.ResultScreen(navigator, state, composer, updatedFlags)
            6 -> AppHelpers.TreatmentMethodScreen(navigator, state, composer, updatedFlags)
            else -> MilkWithholdingScreens.MilkWithholdingScreen(navigator, state, composer, updatedFlags)
        }
    }
}
