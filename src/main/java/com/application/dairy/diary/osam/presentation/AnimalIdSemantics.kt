/*
 * Semantics block that hands the receiver and the fixed string "Animal ID" to s1.q_2.c.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object AnimalIdSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        s1.q_2.c(
            it,
            "Animal ID"
        )
    }
}
