/*
 * Semantics callback that hands each receiver to s1.q_2.c with the text "back label ", including
 * its trailing space.
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object BackLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "back label ")
    }
}
