/*
 * Same as TreatmentPlanHeadingSemantics: passes the receiver and Treatment plan to s1.q_2.c.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val TreatmentPlanSemantics2: SemanticsPropertyReceiver.() -> Unit = {
    s1.q_2.c(this, "Treatment plan")
}
