package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets the semantics label "Treatment plan" on the node it is applied to.
 */
object TreatmentPlanSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setLabel(scope, "Treatment plan")
    }
}
