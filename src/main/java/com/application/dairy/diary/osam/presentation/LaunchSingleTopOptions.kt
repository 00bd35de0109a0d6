/*
 * Navigation options block that sets launchSingleTop on the builder it receives.
 */
package com.application.dairy.diary.osam.presentation

import androidx.navigation.NavOptionsBuilder

object LaunchSingleTopOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.launchSingleTop = true
    }
}
