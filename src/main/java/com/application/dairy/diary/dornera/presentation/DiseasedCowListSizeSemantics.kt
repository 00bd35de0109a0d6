/*
 * Semantics block that passes its receiver and the text "diseasedCowListsize" to s1.q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object DiseasedCowListSizeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        s1.q_2.c(receiver, "diseasedCowListsize")
    }
}
