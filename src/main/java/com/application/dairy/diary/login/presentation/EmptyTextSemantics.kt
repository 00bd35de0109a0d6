/*
 * Semantics lambda that passes each receiver to s1.q_2.c with an empty string as the text.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EmptyTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p0: SemanticsPropertyReceiver) {
        s1.q_2.c(p0, "")
    }
}
