package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

/**
 * Stateless singleton; every node gets the same fixed "Animal ID" label.
 */
internal object AnimalIdSemantics : (s_2) -> Unit {
    override fun invoke(semantics: s_2) {
        q_2.c(semantics,"Animal ID")
    }
}
