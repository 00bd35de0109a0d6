package com.application.dairy.diary.landapplication.presentation

import s1.q_2
import s1.s_2

/**
 * Sets the fixed completed-treatment icon label on the receiver.
 */
internal object TreatmentIconCompletedSemanticsBuilder : Function1<s_2, Unit> {
    override fun invoke(receiver: s_2) {
        q_2.c(receiver, "treatment status icon completed")
    }
}
