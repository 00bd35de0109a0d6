package com.application.dairy.diary.osam.presentation

import semantics.SemanticsKit
import semantics.SemanticsReceiver

/**
 * Gives the add-cow heading a content description for screen readers.
 */
object AddCowHeadingSemantics : Function1<SemanticsReceiver, Unit> {
    override fun invoke(receiver: SemanticsReceiver) {
        SemanticsKit.setContentDescription(receiver, "Add cow heading")
    }
}
