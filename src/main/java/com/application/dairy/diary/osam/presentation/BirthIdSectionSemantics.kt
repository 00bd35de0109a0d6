package com.application.dairy.diary.osam.presentation

import semantics.SemanticsKit
import semantics.SemanticsReceiver

/**
 * Content description for the birth id section, read aloud by screen readers.
 */
object BirthIdSectionSemantics : Function1<SemanticsReceiver, Unit> {
    override fun invoke(receiver: SemanticsReceiver) {
        SemanticsKit.setContentDescription(receiver, "Birth Id section")
    }
}
