/*
 * Singleton semantics block that passes its receiver and the fixed text "1st Dose text" to
 * s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object FirstDoseTextSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "1st Dose text")
    }
}
