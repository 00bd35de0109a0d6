/*
 * Navigation options lambda that sets b to true on the d0_2 it receives.
 */
package com.application.dairy.diary.dornera.presentation

import i4.d0_2

object LaunchSingleTop : (d0_2) -> Unit {
    override fun invoke(it: d0_2) {
        it.b = true
    }

}
