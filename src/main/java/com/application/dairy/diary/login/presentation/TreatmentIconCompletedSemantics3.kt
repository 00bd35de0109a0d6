package com.application.dairy.diary.login.presentation

import app.ui.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Gives the completed treatment status icon its spoken accessibility description.
 */
object TreatmentIconCompletedSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setContentDescription(scope, "treatment status icon completed")
    }
}
