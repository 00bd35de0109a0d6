package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

/**
 * The trailing space in "Treatment text " is part of the value passed.
 */
internal object TreatmentTextSemantics3 : (s_2) -> Unit {
    override fun invoke(
        it: s_2,
    ) {
        q_2.c(it, "Treatment text ")
    }

}
