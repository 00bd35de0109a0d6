/*
 * Semantics block that sets the node's content description to treatment status icon checked, which
 * screen readers announce and UI tests can match.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentIconCheckedSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "treatment status icon checked"
    }
}
