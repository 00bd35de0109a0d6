package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TimelineTextSemantics3 : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Same string as TimelineTextLabelSemantics; change both together to keep them matching.
        q_2.c(scope, "Timeline text")
    }
}
