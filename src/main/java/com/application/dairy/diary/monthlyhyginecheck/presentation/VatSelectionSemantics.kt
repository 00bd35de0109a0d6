package com.application.dairy.diary.monthlyhyginecheck.presentation

import s1.q_2
import s1.s_2

object VatSelectionSemantics : (s_2) -> Unit {
    override fun invoke(scope: s_2) {
        // Passes a fixed label to q_2.c; one object instance serves every use.
        q_2.c(scope, "Vat No. 1 selection segmented button")
    }
}
