/*
 * Adds semantics to each receiver by passing it, with the fixed text "RECENT TREATMENTS", to
 * s1.q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Semantica dell'intestazione dei trattamenti recenti.
object RecentTreatmentsSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p: SemanticsPropertyReceiver) = s1.q_2.c(p, "RECENT TREATMENTS")

}
