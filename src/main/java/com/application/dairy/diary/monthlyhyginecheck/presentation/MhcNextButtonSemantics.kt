/*
 * Semantics block that hands the fixed text "MHC Next button" to s1.q_2.c on the receiver.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MhcNextButtonSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        s1.q_2.c(scope, "MHC Next button")
    }
}
