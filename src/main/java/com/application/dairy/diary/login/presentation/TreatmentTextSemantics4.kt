/*
 * Semantics block passing the receiver and "Treatment text " to q_2.c, with the trailing space
 * kept.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentTextSemantics4 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        q_2.c(it, "Treatment text ")
    }
}
