package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The label keeps its trailing space, so exact-text lookups must include it.
 */
object TreatmentTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setLabel(scope, "Treatment text ")
    }
}
