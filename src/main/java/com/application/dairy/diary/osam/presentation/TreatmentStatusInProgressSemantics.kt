package com.application.dairy.diary.osam.presentation

import semantics.SemanticsKit
import semantics.SemanticsReceiver

/**
 * Content description read by screen readers for in-progress treatment status.
 */
object TreatmentStatusInProgressSemantics : Function1<SemanticsReceiver, Unit> {
    override fun invoke(receiver: SemanticsReceiver) {
        SemanticsKit.setContentDescription(receiver, "treatment status in-progress")
    }
}
