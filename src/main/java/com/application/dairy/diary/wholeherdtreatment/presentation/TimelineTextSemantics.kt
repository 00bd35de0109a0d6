package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import s1.s_2

/**
 * Same text as TimelineLabelSemantics and TimelineSemantics.
 */
object TimelineTextSemantics : Function1<s_2, Unit> {
    override fun invoke(semantics: s_2) {
        q_2.c(semantics, "Timeline text")
    }
}
