/*
 * Options block that sets launchSingleTop on the builder. NavigateAction passes it with code 6.
 */
package com.application.dairy.diary.osam.presentation

import androidx.navigation.NavOptionsBuilder

object NavigateSingleTopOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(p1: NavOptionsBuilder) {
        p1.launchSingleTop = true
    }
}
