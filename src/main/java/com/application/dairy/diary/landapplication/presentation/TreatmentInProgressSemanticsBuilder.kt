/*
 * Passes the receiver and the fixed in-progress treatment status text to q_2.c, like the other
 * label builders.
 */
package com.application.dairy.diary.landapplication.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object TreatmentInProgressSemanticsBuilder : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        q_2.c(receiver, "treatment status in-progress")
    }
}
