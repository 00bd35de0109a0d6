package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import s1.s_2

/**
 * Stateless singleton shared by every caller.
 */
object TreatmentPlanSemantics : Function1<s_2, Unit> {
    override fun invoke(semantics: s_2) {
        q_2.c(semantics, "Treatment plan")
    }
}
