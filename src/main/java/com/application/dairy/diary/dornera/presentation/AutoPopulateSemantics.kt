/*
 * Sets a content description saying the last known treatment details will be auto-populated;
 * TreatmentItemContent attaches it to the repeat-last-treatment hint text.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class AutoPopulateSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription =
            "The last known treatment details will be auto-populated for the selected treatment."
    }
}
