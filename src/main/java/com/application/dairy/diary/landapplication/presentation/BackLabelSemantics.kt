/*
 * Semantics block that sets the fixed content description "Back label" on whichever node it is
 * applied to.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object BackLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Back label"
    }
}
