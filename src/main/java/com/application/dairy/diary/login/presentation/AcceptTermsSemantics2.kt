package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

/**
 * Passes the fixed text "Accept button terms and conditions" to q_2.c.
 */
object AcceptTermsSemantics2 : (s_2) -> Unit {
    override fun invoke(semantics: s_2) = q_2.c(semantics, "Accept button terms and conditions")
}
