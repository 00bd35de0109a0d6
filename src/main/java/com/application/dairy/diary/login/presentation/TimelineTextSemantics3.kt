/*
 * Semantics block that passes its receiver and the text "Timeline text" to q_2.c, as
 * TimelineTextLabelSemantics does.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TimelineTextSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "Timeline text")
    }
}
