/*
 * Casts its argument to SemanticsPropertyReceiver, passes it with the text "back icon" to s1.q_2.c
 * and returns cq.n_2.a.
 */
package com.application.dairy.diary.login.presentation

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object BackIconSemantics : Lambda<Any?>(1), oq.c_2 {
    override fun invoke(scope: Any?): Any? {
        s1.q_2.c(scope as SemanticsPropertyReceiver, "back icon")
        return cq.n_2.a
    }
}
