package com.application.dairy.diary.landapplication.presentation

import app.semantics.SemanticsHelper
import app.semantics.SemanticsScope

/**
 * Fixed text that includes the trailing plus sign, with no state read.
 */
internal object ElrinexSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setText(scope, "Select Elrinex(s) +")
    }
}
