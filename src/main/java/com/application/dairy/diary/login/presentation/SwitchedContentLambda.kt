/*
 * Two-argument function taking a Composer and an int that renders one screen for a DiaryViewModel,
 * chosen by kind among ImeiScanLayout, ElrinexListScreen, com.bumptech.glide.e_2.e and
 * FarmPracticesScreen.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.runtime.Composer
import app.dairy.util.DairyUtils
import imeiscan.ImeiScanLayoutBuilder
import app.sync4.DiaryViewModel

private class SwitchedContentLambda(
    private val kind: Int,
    private val content: Any,
    private val flags: Int
) : Function2<Any, Any, Unit> {

    private fun render(composer: Composer, changed: Int) {
        // Each branch casts content to DiaryViewModel and passes flags or 1 through
        // com.bumptech.glide.e_2.l0; kind 3, a negative kind or any value above 2 reaches
        // FarmPracticesScreen.
        when (kind) {
            0 -> ImeiScanLayoutBuilder.ImeiScanLayout(
                content as DiaryViewModel, composer, com.bumptech.glide.e_2.l0(flags or 1)
            )
            1 -> DairyUtils.ElrinexListScreen(
                content as DiaryViewModel, composer, com.bumptech.glide.e_2.l0(flags or 1)
            )
            2 -> com.bumptech.glide.e_2.e(
                content as DiaryViewModel, composer, com.bumptech.glide.e_2.l0(flags or 1)
            )
            else -> DairyUtils.FarmPracticesScreen(
                content as DiaryViewModel, composer, com.bumptech.glide.e_2.l0(flags or 1)
            )
        }
    }

    override fun invoke(p1: Any, p2: Any) {
        render(p1 as Composer, (p2 as Number).toInt())
    }
}
