/*
 * Navigation options callback enabling single-top launch, so a destination already on top is
 * reused, not stacked again.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation

import androidx.navigation.NavOptionsBuilder

/** Navigation options lambda that sets launchSingleTop. */
internal object NavigateSingleTop : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
    }
}
