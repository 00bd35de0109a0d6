/*
 * Semantics lambda that hands the fixed text "treatment status not completed" to s1.q_2.c every
 * time it is invoked.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentStatusSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "treatment status not completed")
    }
}
