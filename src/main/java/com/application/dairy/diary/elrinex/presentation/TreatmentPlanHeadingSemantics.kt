package com.application.dairy.diary.elrinex.presentation

/**
 * Same string and body as TreatmentPlanSemantics2, so changing one does not change the other.
 */
val TreatmentPlanHeadingSemantics: s1.s_2.() -> Unit = {
    s1.q_2.c(this, "Treatment plan")
}
