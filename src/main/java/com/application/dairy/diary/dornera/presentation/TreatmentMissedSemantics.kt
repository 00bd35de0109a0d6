package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

/**
 * A stateless singleton, so every missed status gets identical text.
 */
object TreatmentMissedSemantics : Function1<s_2, Unit> {
    override fun invoke(p1: s_2) {
        q_2.c(p1, "treatment status missed")
    }
}
