/*
 * Keeps no fields; invoking it calls q_2.c with the received semantics scope and the text "suspend
 * hygiene switch".
 */
package com.application.dairy.diary.settings

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Same semantics block as [SuspendHygieneSemantics].
 */
object SuspendHygieneSemanticsSecond : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        q_2.c(semanticsScope, "suspend hygiene switch")
    }
}
