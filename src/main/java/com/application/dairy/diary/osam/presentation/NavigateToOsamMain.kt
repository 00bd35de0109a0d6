package com.application.dairy.diary.osam.presentation

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options for the record flow's last route; single top keeps one copy of it on top.
 */
object NavigateToOsamMain : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.launchSingleTop = true
    }
}
