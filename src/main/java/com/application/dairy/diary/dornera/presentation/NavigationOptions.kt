/*
 * Options block that sets b to true on the given d0_2 receiver.
 */
package com.application.dairy.diary.dornera.presentation

import i4.d0_2

object NavigationOptions : Function1<d0_2, Unit> {
    override fun invoke(p1: d0_2) {
        p1.b = true
    }
}
