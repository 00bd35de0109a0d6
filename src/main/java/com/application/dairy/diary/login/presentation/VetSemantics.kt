package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object VetSemantics : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Passes the short fixed string to q_2.c for the given scope.
        q_2.c(scope, "Vet")
    }
}
