/*
 * Singleton semantics block that passes its receiver and the fixed text "End User Licence
 * Agreement Label" to s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object EulaLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "End User Licence Agreement Label")
    }
}
