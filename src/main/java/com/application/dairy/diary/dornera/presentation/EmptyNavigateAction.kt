/*
 * Navigation options block that leaves every NavOptionsBuilder setting at its default.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavOptionsBuilder

object EmptyNavigateAction : (NavOptionsBuilder) -> Unit {
    override fun invoke(p1: NavOptionsBuilder) {
        // do nothing
    }
}
