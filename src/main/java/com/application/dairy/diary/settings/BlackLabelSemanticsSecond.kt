/*
 * Holds no state; each invoke hands the receiver and the text "black label ", with its trailing
 * space, to q_2.c.
 */
package com.application.dairy.diary.settings

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same semantics block as [BlackLabelSemantics].
 */
object BlackLabelSemanticsSecond : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        q_2.c(semanticsScope, "black label ")
    }
}
