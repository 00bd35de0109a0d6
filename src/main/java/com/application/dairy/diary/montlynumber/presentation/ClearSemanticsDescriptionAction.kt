/*
 * A semantics block that passes its receiver and a single-space string to s1.q_2.c.
 */
package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object ClearSemanticsDescriptionAction : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        s1.q_2.c(p1, " ")
    }
}
