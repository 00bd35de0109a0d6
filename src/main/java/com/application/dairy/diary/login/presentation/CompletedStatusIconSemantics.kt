/*
 * Hands a semantics receiver to q_2.c with "treatment status icon completed", the same text
 * TreatmentStatusIconSemantics3 passes.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import s1.q_2

object CompletedStatusIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics, "treatment status icon completed")
    }
}
