/*
 * Invoked as a one-argument lambda, it passes each semantics receiver and the fixed "MHC less than
 * four hours button" text to q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MhcFourHoursButtonSemantics : kotlin.jvm.internal.Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics, "MHC less than four hours button")
    }
}
