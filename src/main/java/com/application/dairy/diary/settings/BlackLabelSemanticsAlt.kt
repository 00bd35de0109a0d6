/*
 * Stateless singleton whose invoke passes the given semantics receiver and the literal "black
 * label ", trailing space included, to q_2.c.
 */
package com.application.dairy.diary.settings

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same semantics block as [BlackLabelSemantics].
 */
object BlackLabelSemanticsAlt : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        q_2.c(semanticsScope, "black label ")
    }
}
