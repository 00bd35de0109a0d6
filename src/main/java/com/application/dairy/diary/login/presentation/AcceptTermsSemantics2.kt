/*
 * Semantics block that passes its receiver, together with the fixed text "Accept button terms and
 * conditions", to q_2.c.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object AcceptTermsSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = q_2.c(semantics, "Accept button terms and conditions")
}
