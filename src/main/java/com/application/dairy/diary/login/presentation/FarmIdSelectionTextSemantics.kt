/*
 * Semantics block that passes its receiver and the fixed text "overview Farm id selection text" to
 * q_2.c.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object FarmIdSelectionTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "overview Farm id selection text")
    }
}
