package com.application.dairy.diary.monthlyhyginecheck.presentation

import semantics.SemanticsHelper
import semantics.SemanticsScope

object PerformChecksSemantics : (SemanticsScope) -> Unit {
    override fun invoke(it: SemanticsScope) {
        // Sets the accessibility label that identifies the perform checks button.
        SemanticsHelper.setLabel(it, "MHC Perform checks button")
    }
}
