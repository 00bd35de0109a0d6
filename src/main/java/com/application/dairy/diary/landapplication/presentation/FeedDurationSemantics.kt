package com.application.dairy.diary.landapplication.presentation

import app.semantics.SemanticsHelper
import app.semantics.SemanticsScope

/**
 * Fixed text with no state read, so one shared instance is enough.
 */
internal object FeedDurationSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setText(scope, "Feed Duration")
    }
}
