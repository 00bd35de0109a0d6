package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import semantics.SemanticsScope

/**
 * Sets the semantics label "Type label", which is distinct from TypeSemantics' "Type".
 */
object TypeLabelSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setLabel(scope, "Type label")
    }
}
