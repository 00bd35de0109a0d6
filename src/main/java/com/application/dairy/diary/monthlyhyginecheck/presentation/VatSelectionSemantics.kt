/*
 * Semantics lambda passing the fixed label "Vat No. 1 selection segmented button" to q_2.c for its
 * scope.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object VatSelectionSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "Vat No. 1 selection segmented button")
    }
}
