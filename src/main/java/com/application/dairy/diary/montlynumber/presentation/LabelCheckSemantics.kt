/*
 * Semantics callback that hands its receiver and "label check in progress" to s1.q_2.c.
 */
package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object LabelCheckSemantics:Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        s1.q_2.c(p1,"label check in progress")
    }
}
