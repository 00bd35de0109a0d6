package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TreatmentIconCheckedSemantics2 : Function1<s_2, Unit> {
    override fun invoke(it: s_2) {
        // Differs from TreatmentIconCompletedSemantics2 only in the last word.
        q_2.c(it, "treatment status icon checked")
    }
}
