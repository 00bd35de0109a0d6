package com.application.dairy.diary.dornera.presentation

import androidx.compose.runtime.Composer
import app.dornera.ui.DorneRaViewModel
import app.widget.ContextWidget

/**
 * A dose-treatment screen's restart block (DoseScreenKt stores it in its restart scope): runs the screen
 * again with the same arguments when what it read changes (kind 6, the only one built:
 * DoseScreenKt.DoseScreen).
 */
class ScreenContentSwitch(
    private val changed: Int,
    private val kind: Int,
    private val navController: ContextWidget,
    private val viewModel: DorneRaViewModel,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DoseScreenKt.DoseScreen(navController, viewModel, composer, changed or 1)
    }
}
