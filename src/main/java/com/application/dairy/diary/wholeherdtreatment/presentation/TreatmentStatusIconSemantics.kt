/*
 * Stateless function object handing every semantics receiver to q_2.c with the text "treatment
 * status icon checked".
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentStatusIconSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics, "treatment status icon checked")
    }
}
