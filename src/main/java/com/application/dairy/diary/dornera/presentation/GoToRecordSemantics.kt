/*
 * Semantics block that hands its receiver and the fixed label "Go to this record" to q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val GoToRecordSemantics: SemanticsPropertyReceiver.() -> Unit = {
    q_2.c(this, "Go to this record")
}
