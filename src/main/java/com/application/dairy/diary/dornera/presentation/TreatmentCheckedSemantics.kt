/*
 * Stateless semantics block that passes the fixed text "treatment status checked" to q_2.c for
 * each node.
 */
package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentCheckedSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        q_2.c(p1, "treatment status checked")
    }
}
