package com.application.dairy.diary.settings

import s1.q_2
import s1.s_2

/**
 * Semantics block labelling the suspend hygiene switch.
 */
object SuspendHygieneSemantics : Function1<s_2, Unit> {
    override fun invoke(semanticsScope: s_2) {
        // This exact text is shared with the Alt, Second, Third and Fourth variants.
        q_2.c(semanticsScope, "suspend hygiene switch")
    }
}
