package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TreatmentTextSemantics4 : Function1<s_2, Unit> {
    override fun invoke(it: s_2) {
        // The trailing space is part of the string, so any match against it must include that
        // space.
        q_2.c(it, "Treatment text ")
    }
}
