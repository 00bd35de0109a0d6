/*
 * Singleton semantics block that passes its receiver and the fixed text "Treatment text ",
 * trailing space included, to s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object TreatmentTextSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "Treatment text ")
    }
}
