/*
 * Composable content callback that forwards its captured values to one of five screens chosen by
 * kind. Every branch gets the same session, view model, texts, label and enabled flag; only the
 * target screen and the handling of the two bit fields differ. The changed argument of invoke is
 * ignored.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composer
import category.CategoryScreen
import category.FilterableListScreen
import product.ProductListScreen
import treatment.EndUseScreen
import app.sync4.DiaryViewModel

internal class ScreenContentLambda : Function2<Composer, Int, Unit> {
    /**
     * 0 to 3 pick fixed screens, and any other value falls through to FilterableListScreen.
     */
    private val kind: Int
    private val session: i4.z_2
    private val viewModel: DiaryViewModel
    private val titleText: String
    private val subtitleText: String
    private val enabled: Boolean
    private val label: String
    private val changedBits: Int
    private val flags: Int

    /**
     * With this constructor the caller supplies kind, while the second constructor always sets it
     * to 3.
     */
    constructor(session: i4.z_2, viewModel: DiaryViewModel, titleText: String, subtitleText: String, enabled: Boolean, label: String, changedBits: Int, flags: Int, kind: Int) {
        this.kind = kind
        this.session = session
        this.viewModel = viewModel
        this.titleText = titleText
        this.subtitleText = subtitleText
        this.enabled = enabled
        this.label = label
        this.changedBits = changedBits
        this.flags = flags
    }

    override fun invoke(composer: Composer, changed: Int): Unit {
        val changedBits = this.changedBits
        when (kind) {
            0 -> CategoryScreen(com.bumptech.glide.e_2.l0(changedBits or 1), flags, composer, session, viewModel, titleText, subtitleText, label, enabled)
            1 -> ProductListScreen(com.bumptech.glide.e_2.l0(changedBits or 1), flags, composer, session, viewModel, titleText, subtitleText, label, enabled)
            2 -> EndUseScreen(com.bumptech.glide.e_2.l0(changedBits or 1), flags, composer, session, viewModel, titleText, subtitleText, label, enabled)
            // Kind 3 swaps the roles of the two fields: changedBits is passed raw and flags gets
            // its lowest bit set before com.bumptech.glide.e_2.l0, so changedBits 8 and flags 2
            // give 8 and l0(3).
            3 -> com.bumptech.glide.f_2.j(changedBits, com.bumptech.glide.e_2.l0(flags or 1), composer, session, viewModel, titleText, subtitleText, label, enabled)
            else -> FilterableListScreen(com.bumptech.glide.e_2.l0(changedBits or 1), flags, composer, session, viewModel, titleText, subtitleText, label, enabled)
        }
        return Unit
    }

    /**
     * The parameter order differs from the first constructor, with viewModel first and session
     * fifth, so positional calls must follow this order.
     */
    constructor(viewModel: DiaryViewModel, titleText: String, subtitleText: String, label: String, session: i4.z_2, enabled: Boolean, changedBits: Int, flags: Int) {
        kind = 3
        this.viewModel = viewModel
        this.titleText = titleText
        this.subtitleText = subtitleText
        this.label = label
        this.session = session
        this.enabled = enabled
        this.changedBits = changedBits
        this.flags = flags
    }
}
