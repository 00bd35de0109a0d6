package com.application.dairy.diary.montlynumber.presentation

/**
 * Calls s1.q_2.c with the receiver and a single-space string.
 */
object ClearSemanticsDescriptionAction : Function1<s1.s_2, Unit> {
    override fun invoke(p1: s1.s_2) {
        s1.q_2.c(p1, " ")
    }
}
