package com.application.dairy.diary.login.presentation

import app.ui.semantics.SemanticsHelper
import app.ui.semantics.SemanticsScope

/**
 * Gives the element the spoken accessibility description "Treating".
 */
object TreatingLabelSemantics : Function1<SemanticsScope, Unit> {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setContentDescription(scope, "Treating")
    }
}
