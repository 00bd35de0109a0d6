package com.application.dairy.diary.login.presentation

import kotlin.jvm.internal.Lambda
import semantics.SemanticsHelper
import semantics.SemanticsScope

object WhatsNewSemantics : Lambda<Unit>(1), (SemanticsScope) -> Unit {

    override fun invoke(s: SemanticsScope) {
        // The apostrophe is U+2019, not ASCII, so anything matching this description must use the
        // same character.
        SemanticsHelper.contentDescription(s, "What\u2019s New")
    }
}
