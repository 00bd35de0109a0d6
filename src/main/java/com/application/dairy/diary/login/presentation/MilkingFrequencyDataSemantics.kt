package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MilkingFrequencyDataSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        // Lower-case string, distinct from the upper-case one in MilkingFrequencySemantics.
        q_2.c(scope, "milking frequency data")
    }
}
