/*
 * Semantics block that hands the receiver and the fixed string "Birth Id segmented button item" to
 * s1.q_2.c.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object BirthIdSegmentedButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        s1.q_2.c(
            it,
            "Birth Id segmented button item"
        )
    }
}
