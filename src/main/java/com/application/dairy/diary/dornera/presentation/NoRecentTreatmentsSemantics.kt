/*
 * Stateless semantics block that passes the fixed text saying the animal has no recent treatments
 * to q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object NoRecentTreatmentsSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        q_2.c(p1, "There are no recent treatments for this animal")
    }
}
