package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TutorialTextSemantics : Function1<s_2, Unit> {
    override fun invoke(it: s_2) {
        q_2.c(it, "Tutorial Text")
    }
}
