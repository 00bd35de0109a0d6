/*
 * Semantics block that hands the receiver and the fixed string "Animal Id segmented button item"
 * to s1.q_2.c.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object AnimalIdSegmentedButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        s1.q_2.c(
            it,
            "Animal Id segmented button item"
        )
    }
}
