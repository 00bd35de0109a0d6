/*
 * Stateless semantics lambda that gives q_2.c the fixed text "Treatment text ", trailing space
 * included, for each receiver.
 */
package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object TreatmentTextSemantics3 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(
        it: SemanticsPropertyReceiver,
    ) {
        q_2.c(it, "Treatment text ")
    }

}
