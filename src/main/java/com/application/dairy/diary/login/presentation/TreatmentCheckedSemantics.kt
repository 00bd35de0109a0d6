/*
 * Semantics block that gives a node the fixed description "treatment status icon checked", which
 * screen readers and UI tests can use.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object TreatmentCheckedSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "treatment status icon checked"
    }
}
