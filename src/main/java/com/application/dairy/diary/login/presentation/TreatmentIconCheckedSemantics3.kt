package com.application.dairy.diary.login.presentation

import app.ui.semantics.SemanticsHelper
import app.ui.semantics.SemanticsScope

/**
 * Gives the checked treatment status icon its spoken accessibility description.
 */
object TreatmentIconCheckedSemantics3 : Function1<SemanticsScope, Unit> {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setContentDescription(scope, "treatment status icon checked")
    }
}
