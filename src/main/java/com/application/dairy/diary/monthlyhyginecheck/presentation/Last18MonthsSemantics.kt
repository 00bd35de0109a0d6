/*
 * Passes the semantics receiver and the fixed text "MHC Last 18months text" to q_2.c, as one
 * shared function object.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object Last18MonthsSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "MHC Last 18months text")
    }
}
