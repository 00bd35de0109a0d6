/*
 * Sets navigation options so that going to the destination already on top of the back stack does
 * not push another copy.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavOptionsBuilder

object NavigateSingleTop : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(p: NavOptionsBuilder) {
        p.launchSingleTop = true
    }
}
