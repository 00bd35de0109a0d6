/*
 * Semantics block that passes its receiver and the fixed text "action text Cancel" to q_2.c; it is
 * a stateless singleton.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object CancelActionTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "action text Cancel")
    }
}
