/*
 * Singleton semantics block; invoke forwards its receiver together with "treatment status icon
 * completed" to s1.q_2.c.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object CompletedStatusIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        s1.q_2.c(receiver, "treatment status icon completed")
    }
}
