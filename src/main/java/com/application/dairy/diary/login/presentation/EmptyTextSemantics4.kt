/*
 * Semantics block that sends the receiver and an empty string literal to q_2.c.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptyTextSemantics4 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        q_2.c(it, "")
    }
}
