/*
 * NavOptions block that sets launchSingleTop, so navigating to the destination already on top
 * reuses it instead of stacking another copy.
 */
package com.application.dairy.diary.login.presentation

import androidx.navigation.NavOptionsBuilder

object SetNavigateSingleTop : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
