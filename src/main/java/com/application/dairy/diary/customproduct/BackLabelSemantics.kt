package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import semantics.SemanticsScope

/**
 * Sets the semantics label "back label ". The trailing space is part of the label, so exact-text
 * lookups must include it.
 */
object BackLabelSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setLabel(scope, "back label ")
    }
}
