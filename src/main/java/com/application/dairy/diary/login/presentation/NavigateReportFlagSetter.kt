/*
 * Navigation options block that turns on launchSingleTop, so an existing top destination is
 * reused.
 */
package com.application.dairy.diary.login.presentation

import androidx.navigation.NavOptionsBuilder

object NavigateReportFlagSetter : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}
