package com.application.dairy.diary.osam.presentation

import androidx.compose.runtime.Composer
import app.widget.ContextWidget
import diagnostics.flow.OsamViewModel

/** The sick form's restart block (SickFormKt): it composes the form again with the same arguments. */
class ScreenContentLambda(
    private val navController: ContextWidget,
    private val osamViewModel: OsamViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SickFormKt.SickAndDiseasedScreen(navController, osamViewModel, composer, changed or kind)
    }
}
