/*
 * Single shared lambda that casts its argument to SemanticsPropertyReceiver, passes it with the
 * text "End User Licence Agreement Label" to s1.q_2.c, and returns Unit.
 */
package com.application.dairy.diary.settings

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

class LicenceLabelSemanticsLambda : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(invocation: Any?): Any? {
        val scope = invocation as SemanticsPropertyReceiver
        s1.q_2.c(scope, "End User Licence Agreement Label")
        return Unit
    }
    companion object {
        @JvmField
        val INSTANCE = LicenceLabelSemanticsLambda()
    }
}
