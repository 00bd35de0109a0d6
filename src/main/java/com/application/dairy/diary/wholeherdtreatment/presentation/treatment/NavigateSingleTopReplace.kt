/*
 * Navigation options callback that only enables single-top launch, reusing a destination already
 * on top.
 */
package com.application.dairy.diary.wholeherdtreatment.presentation.treatment

import androidx.navigation.NavOptionsBuilder

internal object NavigateSingleTopReplace : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
    }
}
