package com.application.dairy.diary.settings

import s1.q_2
import s1.s_2

/**
 * Semantics block labelling an element "black label ".
 */
object BlackLabelSemantics : Function1<s_2, Unit> {
    override fun invoke(semanticsScope: s_2) {
        // The trailing space is part of the label, so any match must use the exact text.
        q_2.c(semanticsScope, "black label ")
    }
}
