/*
 * Semantics block that passes its receiver and the fixed string "Withholding" unchanged to
 * s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object WithholdingSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(value: SemanticsPropertyReceiver): Unit {
        s1.q_2.c(value, "Withholding")
        return Unit
    }
}
