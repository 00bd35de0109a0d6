package com.application.dairy.diary.login.presentation

import app.ui.semantics.SemanticsHelper
import app.ui.semantics.SemanticsScope

/**
 * Gives timeline text its spoken accessibility description.
 */
object TimelineTextSemantics5 : Function1<SemanticsScope, Unit> {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setContentDescription(scope, "Timeline text")
    }
}
