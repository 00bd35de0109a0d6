package com.application.dairy.diary.landapplication.presentation

import app.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Fixed text with no state read, so its trailing space is passed as written.
 */
internal object TreatmentTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setText(scope, "Treatment text ")
    }
}
