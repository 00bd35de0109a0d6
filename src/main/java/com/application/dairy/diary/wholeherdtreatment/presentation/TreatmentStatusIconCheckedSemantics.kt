package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import s1.s_2

/**
 * Same string as TreatmentStatusIconSemantics; the two are kept separately.
 */
object TreatmentStatusIconCheckedSemantics : Function1<s_2, Unit> {
    override fun invoke(semantics: s_2) {
        q_2.c(semantics, "treatment status icon checked")
    }
}
