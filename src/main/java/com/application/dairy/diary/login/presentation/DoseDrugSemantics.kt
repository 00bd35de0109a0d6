/*
 * Semantics block that passes its receiver and the fixed string "dose drug ", trailing space
 * included, to s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object DoseDrugSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(value: SemanticsPropertyReceiver): Unit {
        s1.q_2.c(value, "dose drug ")
        return Unit
    }
}
