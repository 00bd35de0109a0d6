/*
 * Semantics lambda whose invoke passes its receiver and an empty string literal to s1.q_2.c.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptyDescriptionSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        s1.q_2.c(receiver, "")
    }
}
