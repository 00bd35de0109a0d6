package com.application.dairy.diary.monthlyhyginecheck.presentation

import s1.q_2
import s1.s_2

/**
 * Passes the fixed label "MHC scroll bar" to q_2.c for each scope; as an object, one instance
 * serves every use.
 */
object MonthScrollBarSemantics : (s_2) -> Unit {
    override fun invoke(scope: s_2) {
        q_2.c(scope, "MHC scroll bar")
    }
}
