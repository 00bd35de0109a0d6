/*
 * Composable content callback that picks one of five screens by kind and hands it session,
 * viewModel, state and changedBits, with the lowest bit of changedBits set, through
 * com.bumptech.glide.e_2.l0. The changed argument of invoke is not used.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composer
import animal.AnimalList
import layout.PaddedContent
import plan.ProductPlanScreen
import theme.ThemedScreen
import treatment.TreatmentList
import app.sync4.DiaryViewModel

internal class ThemedContentLambda : Function2<Composer, Int, Unit> {
    /**
     * 0 to 3 select fixed screens, and any other value selects ThemedScreen.
     */
    private val kind: Int
    private val viewModel: DiaryViewModel
    private val session: i4.z_2
    private val state: g0.g5_2
    private val changedBits: Int

    constructor(viewModel: DiaryViewModel, session: i4.z_2, state: g0.g5_2, changedBits: Int, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
        this.session = session
        this.state = state
        this.changedBits = changedBits
    }

    override fun invoke(composer: Composer, changed: Int): Unit {
        val changedBits = this.changedBits
        when (kind) {
            0 -> PaddedContent(com.bumptech.glide.e_2.l0(changedBits or 1), state, composer, session, viewModel)
            1 -> AnimalList(com.bumptech.glide.e_2.l0(changedBits or 1), state, composer, session, viewModel)
            2 -> TreatmentList(com.bumptech.glide.e_2.l0(changedBits or 1), state, composer, session, viewModel)
            3 -> ProductPlanScreen(com.bumptech.glide.e_2.l0(changedBits or 1), state, composer, session, viewModel)
            else -> ThemedScreen(com.bumptech.glide.e_2.l0(changedBits or 1), state, composer, session, viewModel)
        }
        return Unit
    }

    /**
     * Same as the first constructor except that session and viewModel are swapped in the parameter
     * list; both constructors assign the same fields, so the resulting objects behave identically.
     */
    constructor(session: i4.z_2, viewModel: DiaryViewModel, state: g0.g5_2, changedBits: Int, kind: Int) {
        this.kind = kind
        this.session = session
        this.viewModel = viewModel
        this.state = state
        this.changedBits = changedBits
    }
}
