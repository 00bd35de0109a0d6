package com.application.dairy.diary.landapplication.presentation

import app.semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Fixed text that includes the trailing plus sign, with no state read.
 */
internal object ElrinexSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setText(scope, "Select Elrinex(s) +")
    }
}
