/*
 * Passes each semantics receiver, with the fixed text "DOSE INTERVAL " including its trailing
 * space, to q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object DoseIntervalSemanticsSetter: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics, "DOSE INTERVAL ")
    }
}
