/*
 * Sets launchSingleTop on navigation options, so a destination already on top is not stacked
 * again.
 */
package com.application.dairy.diary.elrinex.presentation

import androidx.navigation.NavOptionsBuilder

object SingleTopNavigation : (NavOptionsBuilder) -> Unit {
    override operator fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
