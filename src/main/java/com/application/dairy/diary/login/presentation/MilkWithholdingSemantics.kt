/*
 * Semantics block that passes its receiver and the fixed string "milk withholding days" unchanged
 * to s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object MilkWithholdingSemantics : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(p1: SemanticsPropertyReceiver): Unit {
        s1.q_2.c(p1, "milk withholding days")
        return Unit
    }
}
