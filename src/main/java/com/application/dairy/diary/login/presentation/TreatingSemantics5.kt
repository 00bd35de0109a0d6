package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TreatingSemantics5 : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Passes the fixed string to q_2.c for the given scope.
        q_2.c(scope, "Treating")
    }
}
