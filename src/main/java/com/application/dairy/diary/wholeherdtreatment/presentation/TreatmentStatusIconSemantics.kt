package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import s1.s_2

/**
 * Passes the same string as TreatmentStatusIconCheckedSemantics; changing one leaves the other as
 * is.
 */
object TreatmentStatusIconSemantics : Function1<s_2, Unit> {
    override fun invoke(semantics: s_2) {
        q_2.c(semantics, "treatment status icon checked")
    }
}
