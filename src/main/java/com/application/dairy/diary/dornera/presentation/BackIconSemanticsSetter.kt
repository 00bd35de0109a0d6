package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

/**
 * Sets the fixed semantics label "back icon" on every call.
 */
internal object BackIconSemanticsSetter: Function1<s_2, Unit> {
    override fun invoke(keysSemantics: s_2) {
        q_2.c(keysSemantics, "back icon")
    }
}
