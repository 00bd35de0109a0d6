/*
 * Semantics block that sets the node's content description to the fixed text Timeline text, which
 * screen readers announce and UI tests can match.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TimelineTextSemantics5 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Timeline text"
    }
}
