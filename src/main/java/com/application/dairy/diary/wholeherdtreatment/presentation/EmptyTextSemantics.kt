/*
 * Stateless function object handing every semantics receiver it gets to q_2.c with an empty
 * string.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object EmptyTextSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        q_2.c(semantics, "")
    }
}
