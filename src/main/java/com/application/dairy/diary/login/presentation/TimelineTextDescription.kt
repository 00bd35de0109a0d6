/*
 * Semantics block that passes the receiver and the text "Timeline text" to q_2.c.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TimelineTextDescription : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        q_2.c(it, "Timeline text")
    }
}
