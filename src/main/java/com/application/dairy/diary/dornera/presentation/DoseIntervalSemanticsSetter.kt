package com.application.dairy.diary.dornera.presentation

import s1.q_2
import s1.s_2

internal object DoseIntervalSemanticsSetter: Function1<s_2, Unit> {
    override fun invoke(semantics: s_2) {
        // The trailing space is part of the label, so any lookup by this text must include it.
        q_2.c(semantics, "DOSE INTERVAL ")
    }
}
