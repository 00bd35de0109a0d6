package com.application.dairy.diary.settings

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block labelling an element "black label ".
 */
object BlackLabelSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsScope: SemanticsPropertyReceiver) {
        // The trailing space is part of the label, so any match must use the exact text.
        q_2.c(semanticsScope, "black label ")
    }
}
