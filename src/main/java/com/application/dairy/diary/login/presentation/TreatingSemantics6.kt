/*
 * Semantics block that sets the node's content description to the fixed text Treating, for screen
 * readers and UI test lookups.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatingSemantics6 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Treating"
    }
}
