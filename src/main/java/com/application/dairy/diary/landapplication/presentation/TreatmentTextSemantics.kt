package com.application.dairy.diary.landapplication.presentation

import app.semantics.SemanticsHelper
import app.semantics.SemanticsScope

/**
 * Fixed text with no state read, so its trailing space is passed as written.
 */
internal object TreatmentTextSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setText(scope, "Treatment text ")
    }
}
