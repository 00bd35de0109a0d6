/*
 * NavOptions block that sets launchSingleTop, so navigating to the current top destination reuses
 * that entry rather than pushing a duplicate.
 */
package com.application.dairy.diary.login.presentation

import androidx.navigation.NavOptionsBuilder

object SetNavigateSingleTopAlt : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
