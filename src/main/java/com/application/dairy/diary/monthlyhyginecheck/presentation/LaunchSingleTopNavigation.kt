/*
 * Applied to navigation options, it sets launchSingleTop, so navigating reuses an existing top
 * destination rather than stacking a copy.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.navigation.NavOptionsBuilder

private object LaunchSingleTopNavigation : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
    }
}
