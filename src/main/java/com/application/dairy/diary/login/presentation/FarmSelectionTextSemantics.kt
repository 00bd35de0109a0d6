/*
 * Singleton semantics block that passes its receiver and the fixed text "overview Farm id
 * selection text" to s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object FarmSelectionTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "overview Farm id selection text")
    }
}
