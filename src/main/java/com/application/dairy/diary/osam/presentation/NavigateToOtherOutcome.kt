package com.application.dairy.diary.osam.presentation

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options for the other outcome route; single top keeps one copy of it on top.
 */
object NavigateToOtherOutcome : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.launchSingleTop = true
    }
}
