/*
 * Navigation options that set launchSingleTop, reusing a destination already on top instead of
 * stacking another copy.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavOptionsBuilder

object SetNavigateFlagAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.launchSingleTop = true
    }
}
