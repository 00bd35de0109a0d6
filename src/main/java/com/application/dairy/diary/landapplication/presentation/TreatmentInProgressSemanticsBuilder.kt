package com.application.dairy.diary.landapplication.presentation

import s1.q_2
import s1.s_2

/**
 * Sets the fixed in-progress treatment status label on the receiver.
 */
internal object TreatmentInProgressSemanticsBuilder : Function1<s_2, Unit> {
    override fun invoke(receiver: s_2) {
        q_2.c(receiver, "treatment status in-progress")
    }
}
