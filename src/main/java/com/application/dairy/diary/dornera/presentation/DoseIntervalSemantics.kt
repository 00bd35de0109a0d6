/*
 * Sets the upper-case content description "DOSE INTERVAL" on the semantics node it is applied to
 * through Modifier.semantics.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class DoseIntervalSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "DOSE INTERVAL"
    }
}
