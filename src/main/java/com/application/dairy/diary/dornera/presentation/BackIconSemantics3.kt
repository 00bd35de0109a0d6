/*
 * Stateless semantics block that passes the fixed text "back icon" to q_2.c for each node it is
 * applied to.
 */
package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object BackIconSemantics3 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        q_2.c(p1, "back icon")
    }
}
