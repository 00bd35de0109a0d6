package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

/**
 * Stateless singleton, so every use shares this one instance. Passes the same string as
 * TimelineTextDescription.
 */
object TimelineTextSemantics4 : Function1<s_2, Unit> {
    override fun invoke(it: s_2) {
        q_2.c(it, "Timeline text")
    }
}
