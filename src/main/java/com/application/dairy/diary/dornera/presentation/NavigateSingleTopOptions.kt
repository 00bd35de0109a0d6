/*
 * Navigation options block that sets launchSingleTop, reusing a destination already on top of the
 * back stack.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavOptionsBuilder

object NavigateSingleTopOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
