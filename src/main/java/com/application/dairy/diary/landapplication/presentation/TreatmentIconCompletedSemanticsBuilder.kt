/*
 * Passes the receiver and the fixed completed treatment icon text to q_2.c, like the other label
 * builders.
 */
package com.application.dairy.diary.landapplication.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object TreatmentIconCompletedSemanticsBuilder : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        q_2.c(receiver, "treatment status icon completed")
    }
}
