package com.application.dairy.diary.elrinex.presentation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The cancel button's description on the elrinex screens (ElrinexListSlotFactory variant 1). */
object CancelButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        s1.q_2.c(scope, "Cancel button")
    }
}

/** The reopen button's description (ElrinexListSlotFactory variant 2, labelled by fep_reopen). */
object CancelButtonSemanticsB : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(scope: SemanticsPropertyReceiver) {
        s1.q_2.c(scope, "Reopen button")
    }
}
