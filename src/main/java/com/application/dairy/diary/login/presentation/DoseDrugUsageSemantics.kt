/*
 * Semantics block that passes its receiver, with the fixed text "dose drug usage", to q_2.c.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object DoseDrugUsageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = q_2.c(semantics, "dose drug usage")
}
