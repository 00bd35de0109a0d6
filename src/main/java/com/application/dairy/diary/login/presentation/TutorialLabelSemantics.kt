package com.application.dairy.diary.login.presentation

import s1.q_2
import s1.s_2

object TutorialLabelSemantics : Function1<s_2, Unit> {
    override fun invoke(it: s_2) {
        // Capital L only in "label", unlike TutorialTextSemantics, which capitalises "Text".
        q_2.c(it, "Tutorial label")
    }
}
