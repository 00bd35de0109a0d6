package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import s1.s_2

/**
 * Shares "Timeline text" with TimelineSemantics and TimelineTextSemantics.
 */
object TimelineLabelSemantics : Function1<s_2, Unit> {
    override fun invoke(semantics: s_2) {
        q_2.c(semantics, "Timeline text")
    }
}
