/*
 * Composable lambda object that draws one of two screens, chosen by variant. It passes the view
 * model, the navigation controller and the composer straight through.
 */
package com.application.dairy.diary.login.presentation

import animals.AnimalsToTreatScreen
import com.bumptech.glide.e_2
import i4.o_2
import k0.i_2
import treatments.TreatmentScreen
import app.sync4.DiaryViewModel

class ComposableCallAdapter(
    private val viewModel: DiaryViewModel,
    private val navController: o_2,
    private val numTokens: Int,
    private val variant: Int
) : Function2<i_2, Int, Unit> {
    override fun invoke(composer: i_2, changed: Int) {
        // Only variant 0 selects AnimalsToTreatScreen, and every other value, negatives included,
        // falls through to TreatmentScreen.
        when (variant) {
            0 -> {
                // numTokens or 1 forces the lowest bit on before e_2.l0, so 4 becomes 5 and 5
                // stays 5.
                AnimalsToTreatScreen(viewModel, navController, composer, e_2.l0(numTokens or 1))
            }

            else -> {
                TreatmentScreen(viewModel, navController, composer, e_2.l0(numTokens or 1))
            }
        }
    }
}
