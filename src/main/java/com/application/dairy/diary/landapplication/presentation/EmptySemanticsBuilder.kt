package com.application.dairy.diary.landapplication.presentation

import s1.s_2

/**
 * Shared semantics block that adds nothing to the receiver.
 */
internal object EmptySemanticsBuilder : Function1<s_2, Unit> {
    override fun invoke(receiver: s_2) {
    }
}
