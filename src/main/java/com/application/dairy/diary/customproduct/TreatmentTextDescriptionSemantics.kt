/*
 * Supplies a semantics block that sets the same treatment-text content description, trailing space
 * included, as TreatmentTextSemantics.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentTextDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Treatment text "
    }
}
