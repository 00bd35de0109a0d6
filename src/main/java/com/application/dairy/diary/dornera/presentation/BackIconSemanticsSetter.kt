/*
 * Passes each semantics receiver it is invoked with, together with the fixed text "back icon", to
 * q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object BackIconSemanticsSetter: Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(keysSemantics: SemanticsPropertyReceiver) {
        q_2.c(keysSemantics, "back icon")
    }
}
