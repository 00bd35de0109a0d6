package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

/**
 * Same shape as the other semantics objects, but passes empty text.
 */
internal object EmptyTextSemantics3 : (s_2) -> Unit {
    override fun invoke(
        it: s_2,
    ) {
        q_2.c(it, "")
    }

}
