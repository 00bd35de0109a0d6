package com.application.dairy.diary.monthlyhyginecheck.presentation

import s1.q_2
import s1.s_2

object Last18MonthsSemantics : (s_2) -> Unit {
    /**
     * Fixed label; nothing in the scope is read first.
     */
    override fun invoke(scope: s_2) {
        q_2.c(scope, "MHC Last 18months text")
    }
}
