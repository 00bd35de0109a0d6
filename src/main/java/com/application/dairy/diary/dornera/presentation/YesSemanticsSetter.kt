package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

/**
 * Sets the fixed semantics label "Yes" on every call.
 */
internal object YesSemanticsSetter: Function1<s_2, Unit> {
    override fun invoke(keySemantics: s_2) {
        q_2.c(keySemantics, "Yes")
    }
}
