package com.application.dairy.diary.monthlyhyginecheck.presentation

import s1.q_2
import s1.s_2

object AddVatSemantics : (s_2) -> Unit {
    /**
     * Fixed label that does not depend on how many vats exist.
     */
    override fun invoke(scope: s_2) {
        q_2.c(scope, "Add another vat")
    }
}
