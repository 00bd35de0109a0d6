package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

/**
 * The text is a fixed string shared by every use of this object.
 */
object BirthIdSemantics : Function1<s_2, Unit> {
    override fun invoke(p1: s_2) {
        q_2.c(p1, "Birth Id section")
    }
}
