/*
 * Semantics block that hands the receiver and the lowercase string "animalid" to s1.q_2.c.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object  AnimalIdTagSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        s1.q_2.c(
            it,
            "animalid"
        )
    }
}
