package com.application.dairy.diary.landapplication.presentation

import app.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Fixed text with no state read, so one shared instance is enough.
 */
internal object FeedDurationSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setText(scope, "Feed Duration")
    }
}
