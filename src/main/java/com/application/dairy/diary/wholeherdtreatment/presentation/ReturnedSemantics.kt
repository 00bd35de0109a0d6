/*
 * Stateless function object that passes each semantics receiver and the fixed text "Returned" to
 * q_2.c.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ReturnedSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics, "Returned")
    }
}
