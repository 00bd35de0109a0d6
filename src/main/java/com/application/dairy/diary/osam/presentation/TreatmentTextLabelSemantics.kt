package com.application.dairy.diary.osam.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics callback that hands each receiver to s1.q_2.c with "Treatment text ", the same text as
 * TreatmentTextSemantics.
 */
object TreatmentTextLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "Treatment text ")
    }
}
