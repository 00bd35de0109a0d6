package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import semantics.SemanticsScope

/**
 * Sets the semantics label "Treatment plan" on the node it is applied to.
 */
object TreatmentPlanSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setLabel(scope, "Treatment plan")
    }
}
