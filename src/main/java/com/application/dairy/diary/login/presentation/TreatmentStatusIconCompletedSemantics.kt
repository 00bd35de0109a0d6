/*
 * Semantics block that passes its receiver and "treatment status icon completed" to q_2.c, the
 * same text as TreatmentIconCompletedSemantics.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentStatusIconCompletedSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "treatment status icon completed")
    }
}
