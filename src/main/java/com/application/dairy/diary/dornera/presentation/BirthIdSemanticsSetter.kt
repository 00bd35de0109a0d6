/*
 * Passes each semantics receiver it receives, with the fixed text "Birth Id section", on to q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object BirthIdSemanticsSetter: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(keysSemantics: SemanticsPropertyReceiver) {
        q_2.c(keysSemantics, "Birth Id section")
    }
}
