/*
 * Semantics callback that passes its receiver and the text "title " to s1.q_2.c.
 */
package com.application.dairy.diary.montlynumber.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object TitleSemantics:Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        s1.q_2.c(p1,"title ")
    }
}
