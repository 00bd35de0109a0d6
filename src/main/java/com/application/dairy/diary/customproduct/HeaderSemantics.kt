package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import semantics.SemanticsScope

/**
 * Sets the node's semantics label to "Header" for lookups and accessibility.
 */
object HeaderSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setLabel(scope, "Header")
    }
}
