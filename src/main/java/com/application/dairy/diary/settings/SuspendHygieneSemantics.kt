/*
 * Stateless singleton whose invoke passes the semantics receiver and the text "suspend hygiene
 * switch" to q_2.c on every call.
 */
package com.application.dairy.diary.settings

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block labelling the suspend hygiene switch.
 */
object SuspendHygieneSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        q_2.c(semanticsScope, "suspend hygiene switch")
    }
}
