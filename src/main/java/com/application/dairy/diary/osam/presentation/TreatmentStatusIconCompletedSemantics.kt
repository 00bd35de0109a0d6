package com.application.dairy.diary.osam.presentation

import semantics.SemanticsKit
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Screen reader description for the completed treatment status icon.
 */
object TreatmentStatusIconCompletedSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        SemanticsKit.setContentDescription(receiver, "treatment status icon completed")
    }
}
