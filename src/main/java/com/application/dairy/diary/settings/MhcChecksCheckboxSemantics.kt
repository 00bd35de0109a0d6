/*
 * Stateless singleton; invoke hands the semantics receiver and the fixed text "MHC checks
 * checkbox" to q_2.c, the same on every call.
 */
package com.application.dairy.diary.settings

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block labelling the MHC checks checkbox.
 */
object MhcChecksCheckboxSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        q_2.c(semanticsScope, "MHC checks checkbox")
    }
}
