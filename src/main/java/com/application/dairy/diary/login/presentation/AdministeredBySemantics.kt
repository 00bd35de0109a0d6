package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object AdministeredBySemantics : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // The string is upper case as written and passed on unchanged.
        q_2.c(scope, "ADMINISTERED BY")
    }
}
