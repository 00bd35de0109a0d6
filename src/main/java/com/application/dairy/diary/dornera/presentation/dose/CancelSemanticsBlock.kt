/*
 * Supplies a reusable Compose semantics lambda that hands each receiver and the fixed text "action
 * text Cancel" to q_2.c.
 */
package com.application.dairy.diary.dornera.presentation.dose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import s1.q_2

object CancelSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        q_2.c(semanticsScope, "action text Cancel")
    }
}
