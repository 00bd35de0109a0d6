package com.application.dairy.diary.login.presentation

import app.sync4.MainViewModel
import xd.AppUtils
import androidx.compose.runtime.Composable
import app.sync4.DiaryViewModel
import app.sync3.AllTreatmentModel
import app.widget.ContextWidget

/**
 * Holds the arguments for AppUtils.SwipeableTreatmentRow. It passes them unchanged, in constructor order,
 * when invoked inside composition.
 */
class TreatmentContentLambda(
    private val farmData: DiaryViewModel,
    private val listener: AllTreatmentModel,
    private val stateThree: Int,
    private val navigator: ContextWidget,
    private val stateOne: Boolean,
    private val stateTwo: Boolean,
    private val stateFour: Boolean
) {
    @Composable
    operator fun invoke() {
        AppUtils.SwipeableTreatmentRow(farmData as MainViewModel, listener, stateThree, navigator, stateOne, stateTwo, stateFour)
    }
}
