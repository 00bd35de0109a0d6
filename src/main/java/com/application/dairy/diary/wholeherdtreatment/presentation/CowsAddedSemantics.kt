/*
 * Semantics lambda that passes its receiver and the constant text "Cows Added" to s1.q_2.c.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object CowsAddedSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        s1.q_2.c(receiver, "Cows Added")
    }
}
