package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

/**
 * Sets the fixed semantics label "Birth Id section" on every call.
 */
internal object BirthIdSemanticsSetter: Function1<s_2, Unit> {
    override fun invoke(keysSemantics: s_2) {
        q_2.c(keysSemantics, "Birth Id section")
    }
}
