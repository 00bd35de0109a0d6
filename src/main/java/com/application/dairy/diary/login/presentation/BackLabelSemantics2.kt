/*
 * Semantics block that passes its receiver and the fixed text "back label ", trailing space
 * included, to q_2.c.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object BackLabelSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "back label ")
    }
}
