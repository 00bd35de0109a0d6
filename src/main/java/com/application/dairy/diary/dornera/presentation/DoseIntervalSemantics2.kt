/*
 * A stateless semantics block that passes its receiver and the fixed text "time line dose
 * interval" to q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import s1.q_2

internal object DoseIntervalSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "time line dose interval")
    }
}
