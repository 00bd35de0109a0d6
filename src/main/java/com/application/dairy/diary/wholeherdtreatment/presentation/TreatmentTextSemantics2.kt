/*
 * Semantics lambda whose invoke passes its receiver and "Treatment text " to s1.q_2.c. The literal
 * keeps its trailing space.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object TreatmentTextSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        s1.q_2.c(receiver, "Treatment text ")
    }
}
