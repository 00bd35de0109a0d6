package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

/**
 * Passes the fixed text "Empty Image" with its receiver to q_2.c.
 */
internal object EmptyImageSemantics : (s_2) -> Unit {
    override fun invoke(p1: s_2) {
        q_2.c(p1, "Empty Image")
    }
}
