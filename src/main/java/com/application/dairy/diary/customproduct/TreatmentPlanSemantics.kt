/*
 * Supplies a semantics block that gives a Compose node the fixed content description "Treatment
 * plan" for accessibility.
 */
package com.application.dairy.diary.customproduct

import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentPlanSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        scope.contentDescription = "Treatment plan"
    }
}
