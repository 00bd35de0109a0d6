/*
 * Semantics block that hands the receiver and the fixed string "add cow navigation link" to
 * s1.q_2.c; AnimalFormSectionRenderer attaches it through e0.g1_2.X.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object AddCowLinkSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        s1.q_2.c(
            it,
            "add cow navigation link"
        )
    }
}
