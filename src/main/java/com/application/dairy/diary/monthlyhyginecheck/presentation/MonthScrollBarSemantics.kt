/*
 * Semantics lambda passing the fixed text "MHC scroll bar" to q_2.c with the scope it receives.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MonthScrollBarSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "MHC scroll bar")
    }
}
