/*
 * Supplies a semantics block that sets "Treatment plan" as the content description, the same text
 * TreatmentPlanSemantics sets.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentPlanDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Treatment plan"
    }
}
