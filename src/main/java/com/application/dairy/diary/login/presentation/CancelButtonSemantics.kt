/*
 * Semantics lambda that hands each receiver to s1.q_2.c together with the fixed text "Cancel
 * button terms and conditions".
 */
package com.application.dairy.diary.login.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object CancelButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        s1.q_2.c(scope, "Cancel button terms and conditions")
    }
}
