/*
 * Semantics block that passes its receiver and an empty string to q_2.c and sets no other text.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptyTextSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "")
    }
}
