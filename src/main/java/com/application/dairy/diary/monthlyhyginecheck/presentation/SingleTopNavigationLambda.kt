/*
 * Sets singleTop, so navigating to the route already on top adds no duplicate copy.
 */
package com.application.dairy.diary.monthlyhyginecheck.presentation

import androidx.navigation.NavOptionsBuilder as NavigateOptions

object SingleTopNavigationLambda : (NavigateOptions) -> Unit {
    override fun invoke(options: NavigateOptions) {
        options.singleTop = true
    }
}
