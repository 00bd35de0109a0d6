package com.application.dairy.diary.landapplication.presentation

import s1.q_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Sets the fixed "Elrinex Name" label on the receiver through q_2.c.
 */
internal object ElrinexNameSemanticsBuilder : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        q_2.c(receiver, "Elrinex Name")
    }
}
