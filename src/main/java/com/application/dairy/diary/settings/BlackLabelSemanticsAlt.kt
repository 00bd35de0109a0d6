package com.application.dairy.diary.settings

import s1.q_2
import s1.s_2

/**
 * Same semantics block as [BlackLabelSemantics].
 */
object BlackLabelSemanticsAlt : Function1<s_2, Unit> {
    override fun invoke(semanticsScope: s_2) {
        // Keep identical to BlackLabelSemantics, trailing space included.
        q_2.c(semanticsScope, "black label ")
    }
}
