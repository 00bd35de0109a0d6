package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Uses the same "Treatment plan" label as TreatmentPlanSemantics, so one lookup matches both.
 */
object TreatmentPlanDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setLabel(scope, "Treatment plan")
    }
}
