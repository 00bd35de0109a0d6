/*
 * Singleton semantics block; invoke forwards the receiver with "milking frequency data" to
 * s1.q_2.c.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object MilkingFrequencyDataSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        s1.q_2.c(receiver, "milking frequency data")
    }
}
