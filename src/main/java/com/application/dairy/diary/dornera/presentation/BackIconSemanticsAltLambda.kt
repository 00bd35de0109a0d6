/*
 * Singleton semantics block: each call passes its receiver and the fixed text "back icon" to
 * s1.q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object BackIconSemanticsAltLambda : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver): Unit {
        s1.q_2.c(p1, "back icon")
    }
}
