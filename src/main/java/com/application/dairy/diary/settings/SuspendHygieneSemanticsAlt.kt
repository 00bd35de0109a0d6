package com.application.dairy.diary.settings

import s1.q_2
import s1.s_2

/**
 * Same semantics block as [SuspendHygieneSemantics].
 */
object SuspendHygieneSemanticsAlt : Function1<s_2, Unit> {
    override fun invoke(semanticsScope: s_2) {
        // Keep identical to SuspendHygieneSemantics; the two are not linked in code.
        q_2.c(semanticsScope, "suspend hygiene switch")
    }
}
