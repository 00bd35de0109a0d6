/*
 * Navigation options block that sets launchSingleTop on the given NavOptionsBuilder.
 */
package com.application.dairy.diary.entry.presentation

import androidx.navigation.NavOptionsBuilder

object NonRvmSingleTopNavigation : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as NavOptionsBuilder).launchSingleTop = true
    }
}
