/*
 * Navigation options callback that turns on launchSingleTop, so a destination already on top is
 * reused.
 */
package com.application.dairy.diary.osam.presentation

import androidx.navigation.NavOptionsBuilder

object NavigateToTreatmentStart : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.launchSingleTop = true
    }
}
