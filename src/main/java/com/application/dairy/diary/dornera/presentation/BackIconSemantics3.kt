package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

/**
 * A singleton with fixed text, shared by every back icon using it.
 */
object BackIconSemantics3 : Function1<s_2, Unit> {
    override fun invoke(p1: s_2) {
        q_2.c(p1, "back icon")
    }
}
