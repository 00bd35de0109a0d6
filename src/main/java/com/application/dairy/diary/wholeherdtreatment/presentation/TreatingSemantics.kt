package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import s1.s_2

/**
 * Stateless singleton, so one instance serves every caller.
 */
object TreatingSemantics : Function1<s_2, Unit> {
    override fun invoke(semantics: s_2) {
        q_2.c(semantics, "Treating")
    }
}
