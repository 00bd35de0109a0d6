/*
 * Semantics lambda that passes the fixed label "Animal ID" to q_2.c for the receiving node.
 */
package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object AnimalIdSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics,"Animal ID")
    }
}
