/*
 * Semantics block that passes its receiver and the text "jsearch" to s1.q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object JSearchSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        s1.q_2.c(receiver, "jsearch")
    }
}
