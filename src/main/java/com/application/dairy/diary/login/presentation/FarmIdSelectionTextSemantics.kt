package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object FarmIdSelectionTextSemantics : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Passes the fixed string, with its leading "overview" word, to q_2.c.
        q_2.c(scope, "overview Farm id selection text")
    }
}
