package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TimelineTextLabelSemantics : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Same string as TimelineTextSemantics3; keep both in step.
        q_2.c(scope, "Timeline text")
    }
}
