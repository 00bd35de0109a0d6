package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TreatmentIconInProgressSemantics : Function1<s_2, Unit> {
    override fun invoke(it: s_2) {
        // Unlike the completed and checked strings, this one has no word "icon".
        q_2.c(it, "treatment status in-progress")
    }
}
