package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TutorialNextButtonSemantics : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Passes the fixed string to q_2.c each time the scope is configured.
        q_2.c(scope, "Tutorial next button")
    }
}
