/*
 * Sets a fixed accessibility content description, which screen readers announce and UI tests can
 * match on.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object PerformChecksSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "MHC Perform checks button"
    }
}
