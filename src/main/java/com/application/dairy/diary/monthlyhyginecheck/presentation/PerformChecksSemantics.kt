package com.application.dairy.diary.monthlyhyginecheck.presentation

import semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object PerformChecksSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        // Sets the accessibility label that identifies the perform checks button.
        SemanticsHelper.setLabel(it, "MHC Perform checks button")
    }
}
