/*
 * Two-argument function taking a Composer and an int that shows one treatment card by forwarding
 * its six stored values, in order, to AppUtils.showTreatmentCard.
 */
package com.application.dairy.diary.login.presentation

import app.sync3.AllTreatmentModel
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.treatment.ui.AppUtils
import app.sync4.DiaryViewModel

private class ComposableDelegateLambda(
    private val screen: DiaryViewModel,
    private val state: AllTreatmentModel,
    private val navigator: NavHostController,
    private val enabled: Boolean,
    private val index: Int,
    private val visible: Boolean,
    private val flags: Int
) : Function2<Any, Any, Unit> {

    private fun render(composer: Composer, changed: Int) {
        AppUtils.showTreatmentCard(screen, state, navigator, enabled, index, visible)
    }

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException before the card
     * is shown.
     */
    override fun invoke(p1: Any, p2: Any) {
        render(p1 as Composer, (p2 as Number).toInt())
    }
}
