package com.application.dairy.diary.dornera.presentation

import kotlin.jvm.internal.Lambda

/**
 * Passes the fixed text "back icon" to s1.q_2.c, exactly like BackIconSemanticsLambda2.
 */
object BackIconSemanticsAltLambda : Lambda<Unit>(1), Function1<s1.s_2, Unit> {
    override fun invoke(p1: s1.s_2): Unit {
        s1.q_2.c(p1, "back icon")
    }
}
