package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

/**
 * Same text as the accept-button label, with " text" appended.
 */
object AcceptTermsTextSemantics : (s_2) -> Unit {
    override fun invoke(semantics: s_2) = q_2.c(semantics, "Accept button terms and conditions text")
}
