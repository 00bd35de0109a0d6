package com.application.dairy.diary.login.presentation

import app.ui.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Gives timeline text its spoken accessibility description.
 */
object TimelineTextSemantics5 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setContentDescription(scope, "Timeline text")
    }
}
