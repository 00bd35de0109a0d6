/*
 * Navigation options block that sets the builder field b to true.
 */
package com.application.dairy.diary.login.presentation

import i4.d0_2

object RestoreStateNavigation : Function1<d0_2, Unit> {
    override fun invoke(navOptionsBuilder: d0_2) {
        navOptionsBuilder.b = true
    }
}
