package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same "Treatment text " label as TreatmentTextSemantics, trailing space included.
 */
object TreatmentTextDescriptionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setLabel(scope, "Treatment text ")
    }
}
