/*
 * Like BlankSemantics, hands the receiver and an empty string to s1.q_2.c.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val EmptySemantics2: SemanticsPropertyReceiver.() -> Unit = {
    s1.q_2.c(this, "")
}
