package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object MilkingFrequencyDataSemantics : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Lower-case string, distinct from the upper-case one in MilkingFrequencySemantics.
        q_2.c(scope, "milking frequency data")
    }
}
