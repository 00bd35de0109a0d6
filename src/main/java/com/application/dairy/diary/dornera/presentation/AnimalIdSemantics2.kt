/*
 * Semantics block that passes its receiver and the text "animalid" to s1.q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object AnimalIdSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        s1.q_2.c(receiver, "animalid")
    }
}
