/*
 * Stateless semantics lambda that hands the fixed label "NOTES" to q_2.c for each receiver.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object NotesSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        q_2.c(p1, "NOTES")
    }
}
