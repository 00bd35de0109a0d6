/*
 * Semantics lambda handing its receiver and "back label " to s1.q_2.c.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val BackLabelSemantics: (SemanticsPropertyReceiver) -> Unit = {
    s1.q_2.c(it, "back label ")
}
