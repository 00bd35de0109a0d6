/*
 * Semantics block that hands the receiver and the fixed string "Fate of Animal heading" to
 * s1.q_2.c.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object FateOfAnimalHeadingSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(it: SemanticsPropertyReceiver) {
        s1.q_2.c(
            it,
            "Fate of Animal heading"
        )
    }
}
