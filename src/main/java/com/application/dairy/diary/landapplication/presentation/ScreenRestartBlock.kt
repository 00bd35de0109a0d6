package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.Composer
import app.diary.elrinex.ElrinexViewModel
import app.melvomex.ProductFormState
import app.widget.ContextWidget

/**
 * The application type screen's restart block (LaTreatmentTypeScreen): a recomposition shows the
 * screen again with the same navController, plan, view model and change flags.
 */
class ScreenRestartBlock(
    private val navController: ContextWidget,
    private val treatmentPlan: ProductFormState,
    private val viewModel: ElrinexViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        LaTreatmentTypeScreen.ShowTreatmentTypeScreen(navController, treatmentPlan, viewModel, composer, com.bumptech.glide.e_2.l0(changed or 1))
    }
}
