/*
 * Supplies a semantics block that sets a fixed content description, so accessibility services can
 * announce this back-label element.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object BackLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "back label "
    }
}
