/*
 * A stateless semantics block that passes its receiver and the fixed text "back icon" to q_2.c.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import s1.q_2

internal object BackIconSemantics5 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        q_2.c(scope, "back icon")
    }
}
