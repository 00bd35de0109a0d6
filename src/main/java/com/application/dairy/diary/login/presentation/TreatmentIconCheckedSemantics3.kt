package com.application.dairy.diary.login.presentation

import app.ui.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Gives the checked treatment status icon its spoken accessibility description.
 */
object TreatmentIconCheckedSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setContentDescription(scope, "treatment status icon checked")
    }
}
