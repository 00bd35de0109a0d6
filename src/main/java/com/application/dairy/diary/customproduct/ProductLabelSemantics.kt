package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import semantics.SemanticsScope

/**
 * Sets the semantics label "Your product" on the node it is applied to.
 */
object ProductLabelSemantics : (SemanticsScope) -> Unit {
    override fun invoke(scope: SemanticsScope) {
        SemanticsHelper.setLabel(scope, "Your product")
    }
}
