/*
 * Semantics block that sets the fixed content description "Application Type" on whichever node it
 * is applied to.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

object ApplicationTypeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Application Type"
    }
}
