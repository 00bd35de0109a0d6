package com.application.dairy.diary.elrinex.presentation

/**
 * Same string and body as TreatmentPlanHeadingSemantics, so changing one does not change the
 * other.
 */
val TreatmentPlanSemantics2: s1.s_2.() -> Unit = {
    s1.q_2.c(this, "Treatment plan")
}
