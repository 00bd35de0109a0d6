package com.application.dairy.diary.elrinex.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * The whole string is passed as one literal.
 */
val FarmIdSelectionSemantics: SemanticsPropertyReceiver.() -> Unit = {
    s1.q_2.c(this, "overview Farm id selection text")
}
