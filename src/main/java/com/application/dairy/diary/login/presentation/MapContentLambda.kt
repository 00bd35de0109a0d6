/*
 * Composable content callback that forwards all of its captured arguments to
 * TreatmentMethodScreen, which is imported under that alias from DorneRaContent.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composer
import app.treatment.ui.DorneRaContent as TreatmentMethodScreen
import app.sync4.DiaryViewModel

internal class MapContentLambda(
    private val viewModel: DiaryViewModel,
    private val values: Map<String, List<app.sync3.AllTreatmentModel>>,
    private val step: Int,
    private val session: i4.z_2,
    private val enabled: Boolean,
    private val label: String,
    private val changedBits: Int,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // The changed argument of invoke is not used; changedBits with its lowest bit set goes to
        // com.bumptech.glide.e_2.l0 instead, so changedBits 6 becomes 7.
        TreatmentMethodScreen(viewModel, values, this.step, session, enabled, label, composer, com.bumptech.glide.e_2.l0(changedBits or 1), flags)
        return Unit
    }
}
