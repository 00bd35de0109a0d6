package com.application.dairy.diary.settings

import s1.q_2
import s1.s_2

/**
 * Semantics block labelling the MHC checks checkbox.
 */
object MhcChecksCheckboxSemantics : Function1<s_2, Unit> {
    override fun invoke(semanticsScope: s_2) {
        // This exact label text is what identifies the checkbox in semantics.
        q_2.c(semanticsScope, "MHC checks checkbox")
    }
}
