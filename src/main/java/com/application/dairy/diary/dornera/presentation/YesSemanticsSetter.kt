/*
 * Passes each semantics receiver it receives, along with the fixed text "Yes", to q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object YesSemanticsSetter: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(keySemantics: SemanticsPropertyReceiver) {
        q_2.c(keySemantics, "Yes")
    }
}
