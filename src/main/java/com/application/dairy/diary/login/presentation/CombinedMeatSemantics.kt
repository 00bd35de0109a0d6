/*
 * Semantics block that passes its receiver and the fixed upper-case string "COMBINED MEAT WITH
 * HOLDING" to s1.q_2.c, exactly as written.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object CombinedMeatSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(value: SemanticsPropertyReceiver): Unit {
        s1.q_2.c(value, "COMBINED MEAT WITH HOLDING")
        return Unit
    }
}
