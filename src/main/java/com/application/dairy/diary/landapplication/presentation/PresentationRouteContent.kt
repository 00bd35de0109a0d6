/*
 * Supplies one main-screen route's content, given the back stack entry, composer and change flags,
 * and chooses what to show from its kind.
 */
package com.application.dairy.diary.landapplication.presentation

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.util3.eulaTerms

/** Content of a main-screen route, chosen by [kind]: 3 is "dairy_eula", the licence agreement. */
class PresentationRouteContent(
    private val navController: NavHostController,
    private val kind: Int,
) : Function3<NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Neither the entry nor the change flags are read, so only kind decides the content.
     */
    override fun invoke(entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Any kind other than 3 throws an IllegalStateException as soon as the route is composed.
        when (kind) {
            // Dismissing the agreement pops its route off the back stack, which returns to the
            // previous destination.
            3 -> eulaTerms { navController.popBackStack() }
            else -> throw IllegalStateException("No route content of kind $kind")
        }
    }
}
