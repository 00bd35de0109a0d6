package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object CancelActionTextSemantics : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Passes the fixed string, with "Cancel" last, to q_2.c.
        q_2.c(scope, "action text Cancel")
    }
}
