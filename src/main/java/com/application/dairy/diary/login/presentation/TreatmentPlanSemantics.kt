package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

/**
 * Same text as TreatmentPlanLabelSemantics, so both give nodes an identical label.
 */
object TreatmentPlanSemantics : (s_2) -> Unit {
    override fun invoke(semantics: s_2) = q_2.c(semantics, "Treatment plan")
}
