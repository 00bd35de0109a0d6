/*
 * Single shared lambda that casts its argument to SemanticsPropertyReceiver, passes it with the
 * text "black label " (trailing space included) to s1.q_2.c, and returns Unit.
 */
package com.application.dairy.diary.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class BlackLabelSemanticsLambdaC : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(invocation: Any?): Any? {
        val scope = invocation as SemanticsPropertyReceiver
        s1.q_2.c(scope, "black label ")
        return Unit
    }
    companion object {
        @JvmField
        val INSTANCE = BlackLabelSemanticsLambdaC()
    }
}
