package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TimelineTextDescription : Function1<s_2, Unit> {
    override fun invoke(it: s_2) {
        // Same string as TimelineTextSemantics4, so the two can't be told apart by this text.
        q_2.c(it, "Timeline text")
    }
}
