package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import s1.s_2

/**
 * Passes an empty string, the same as EmptyTextSemantics.
 */
object BlankSemantics : Function1<s_2, Unit> {
    override fun invoke(semantics: s_2) {
        q_2.c(semantics, "")
    }
}
