package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TreatmentStatusIconCompletedSemantics : (s_2) -> Unit {
    override operator fun invoke(scope: s_2) {
        // Passes this exact string, also used by TreatmentIconCompletedSemantics, to q_2.c.
        q_2.c(scope, "treatment status icon completed")
    }
}
