package com.application.dairy.diary.login.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

object MilkingFrequencySemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(scope: SemanticsPropertyReceiver) {
        // The string is upper case as written and passed on unchanged.
        q_2.c(scope, "MILKING FREQUENCY")
    }
}
