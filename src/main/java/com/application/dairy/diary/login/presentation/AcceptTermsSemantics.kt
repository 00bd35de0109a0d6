/*
 * Singleton semantics block that passes its receiver and the fixed text "Accept Checkbox terms and
 * conditions" to s1.q_2.c.
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object AcceptTermsSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        s1.q_2.c(semantics, "Accept Checkbox terms and conditions")
    }
}
