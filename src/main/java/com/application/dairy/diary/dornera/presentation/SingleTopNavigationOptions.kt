/*
 * Navigation options block that sets launchSingleTop, so navigating to a destination already on
 * top of the back stack reuses it instead of adding a copy.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavOptionsBuilder
import kotlin.jvm.internal.Lambda

internal object SingleTopNavigationOptions : Lambda<Unit>(1), (NavOptionsBuilder) -> Unit {
    

    override fun invoke(navOptions: NavOptionsBuilder): Unit {
        navOptions.launchSingleTop = true
    }
}
