package com.application.dairy.diary.login.presentation

import s1.s_2

/**
 * Leaves the semantics receiver unchanged.
 */
object EmptySemantics3 : (s_2) -> Unit {
    override fun invoke(semantics: s_2) {
    }
}
