/*
 * Sets launchSingleTop on each options builder it is given, so a route already on top is not
 * stacked again.
 */
package com.application.dairy.diary.dornera.presentation

import androidx.navigation.NavOptionsBuilder

object NavOptionsLambda : (NavOptionsBuilder) -> Unit {
   override fun invoke(options: NavOptionsBuilder) {
      options.apply { launchSingleTop = true }
   }
}
