/*
 * Semantics callback that passes each receiver to q_2.c with the fixed text "Animals".
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import s1.q_2

object AnimalsSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics, "Animals")
    }
}
