/*
 * Does the same as SingleTopNavigationOptions: it sets launchSingleTop to true on the options
 * being built.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavOptionsBuilder
import kotlin.jvm.internal.Lambda

internal object SingleTopNavigationOptionsAlt : Lambda<Unit>(1), (NavOptionsBuilder) -> Unit {


    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.launchSingleTop = true
    }
}
