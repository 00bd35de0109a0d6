package com.application.dairy.diary.monthlyhyginecheck.presentation

/**
 * The text is fixed; anything matching on it must change with it.
 */
object LabelCheckSemantics : Function1<s1.s_2, Unit> {
    override fun invoke(scope: s1.s_2) {
        s1.q_2.c(scope, "label check in progress")
    }
}
