/*
 * Passes the semantics receiver and the fixed text "Add another vat" to q_2.c, as one shared
 * function object.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object AddVatSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "Add another vat")
    }
}
