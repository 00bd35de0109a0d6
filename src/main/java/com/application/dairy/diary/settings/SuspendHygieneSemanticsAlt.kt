/*
 * Holds no state; each invoke forwards the receiver together with the fixed string "suspend
 * hygiene switch" to q_2.c.
 */
package com.application.dairy.diary.settings

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same semantics block as [SuspendHygieneSemantics].
 */
object SuspendHygieneSemanticsAlt : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        q_2.c(semanticsScope, "suspend hygiene switch")
    }
}
