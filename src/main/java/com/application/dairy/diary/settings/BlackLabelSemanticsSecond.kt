package com.application.dairy.diary.settings

import s1.q_2
import s1.s_2

/**
 * Same semantics block as [BlackLabelSemantics].
 */
object BlackLabelSemanticsSecond : Function1<s_2, Unit> {
    override fun invoke(semanticsScope: s_2) {
        // Identical to BlackLabelSemantics; change every copy together, trailing space included.
        q_2.c(semanticsScope, "black label ")
    }
}
