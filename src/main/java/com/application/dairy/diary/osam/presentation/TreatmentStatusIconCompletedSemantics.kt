package com.application.dairy.diary.osam.presentation

import semantics.SemanticsKit
import semantics.SemanticsReceiver

/**
 * Screen reader description for the completed treatment status icon.
 */
object TreatmentStatusIconCompletedSemantics : Function1<SemanticsReceiver, Unit> {
    override fun invoke(receiver: SemanticsReceiver) {
        SemanticsKit.setContentDescription(receiver, "treatment status icon completed")
    }
}
