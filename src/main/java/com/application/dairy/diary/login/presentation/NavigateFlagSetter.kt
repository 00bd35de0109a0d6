/*
 * Navigation options block that sets launchSingleTop, so a destination already on top of the back
 * stack is reused instead of stacked again.
 */
package com.application.dairy.diary.login.presentation

import androidx.navigation.NavOptionsBuilder

object NavigateFlagSetter : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop =  true
    }
}
