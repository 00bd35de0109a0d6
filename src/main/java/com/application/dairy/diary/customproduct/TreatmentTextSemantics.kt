/*
 * Supplies a semantics block that gives a Compose node its fixed treatment-text content
 * description for accessibility services.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Treatment text "
    }
}
