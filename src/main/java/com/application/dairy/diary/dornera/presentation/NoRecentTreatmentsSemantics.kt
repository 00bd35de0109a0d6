package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

/**
 * The wording is fixed, and no animal name is inserted here.
 */
object NoRecentTreatmentsSemantics : Function1<s_2, Unit> {
    override fun invoke(p1: s_2) {
        q_2.c(p1, "There are no recent treatments for this animal")
    }
}
