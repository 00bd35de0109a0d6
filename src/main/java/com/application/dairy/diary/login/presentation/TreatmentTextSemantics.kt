/*
 * Semantics lambda that passes each receiver to s1.q_2.c with the fixed text "Treatment text ",
 * trailing space included.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object TreatmentTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        s1.q_2.c(p0, "Treatment text ")
    }
}
