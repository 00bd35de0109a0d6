package com.application.dairy.diary.customproduct

import semantics.SemanticsHelper
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets the semantics label "Type label", which is distinct from TypeSemantics' "Type".
 */
object TypeLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        SemanticsHelper.setLabel(scope, "Type label")
    }
}
