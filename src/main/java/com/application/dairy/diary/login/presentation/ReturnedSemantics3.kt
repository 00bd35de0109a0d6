package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object ReturnedSemantics3 : Function1<s_2, Unit> {
    override fun invoke(it: s_2) {
        // The capital R is part of the string that is passed on.
        q_2.c(it, "Returned")
    }
}
