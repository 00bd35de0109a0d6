/*
 * Semantics block that passes its receiver and the fixed text "treatment status icon completed" to
 * q_2.c and keeps no state.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TreatmentIconCompletedSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "treatment status icon completed")
    }
}
