package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import semantics.SemanticsScope

/**
 * Uses the same "Treatment plan" label as TreatmentPlanSemantics, so one lookup matches both.
 */
object TreatmentPlanDescriptionSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setLabel(scope, "Treatment plan")
    }
}
