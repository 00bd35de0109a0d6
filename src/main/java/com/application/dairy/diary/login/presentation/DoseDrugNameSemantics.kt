package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

/**
 * Passes the fixed text "dose drug name" to q_2.c for each node it is applied to.
 */
object DoseDrugNameSemantics : (s_2) -> Unit {
    override fun invoke(semantics: s_2) = q_2.c(semantics, "dose drug name")
}
