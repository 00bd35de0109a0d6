package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TreatmentIconCompletedSemantics : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Same string as TreatmentStatusIconCompletedSemantics; keep the two identical if either
        // changes.
        q_2.c(scope, "treatment status icon completed")
    }
}
