package com.application.dairy.diary.osam.presentation

import semantics.SemanticsKit
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Content description read by screen readers for in-progress treatment status.
 */
object TreatmentStatusInProgressSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsKit.setContentDescription(receiver, "treatment status in-progress")
    }
}
