package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import semantics.SemanticsScope

/**
 * Same "Treatment text " label as TreatmentTextSemantics, trailing space included.
 */
object TreatmentTextDescriptionSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setLabel(scope, "Treatment text ")
    }
}
