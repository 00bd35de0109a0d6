/*
 * Semantics callback that hands each receiver to s1.q_2.c with the fixed text "add cow navigation
 * link".
 */
package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object CowNavLinkSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "add cow navigation link")
    }
}
