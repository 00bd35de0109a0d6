/*
 * Semantics lambda that passes every receiver to s1.q_2.c with the fixed text "Timeline text".
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object TimelineTextSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        s1.q_2.c(p0, "Timeline text")
    }
}
