package com.application.dairy.diary.landapplication.presentation

import s1.q_2
import s1.s_2

/**
 * Sets the fixed "Elrinex Location" label on the receiver through q_2.c.
 */
internal object ElrinexLocationSemanticsBuilder : Function1<s_2, Unit> {
    override fun invoke(receiver: s_2) {
        q_2.c(receiver, "Elrinex Location")
    }
}
