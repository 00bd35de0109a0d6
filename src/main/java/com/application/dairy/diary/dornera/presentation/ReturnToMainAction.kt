/*
 * Writes two lists into a bundle and then navigates to the save-activity route.
 */
package com.application.dairy.diary.dornera.presentation

import i4.z_2

class ReturnToMainAction(val navHostController: z_2) : (List<String>, List<String>) -> Unit {
    override fun invoke(diagnostics: List<String>, animalIds: List<String>) {
        navHostController.e().apply {
            // The cast throws unless the list is an ArrayList at runtime. If e() returns null,
            // nothing is stored.
            this?.f?.putStringArrayList("DIAGNOSTICS", diagnostics as ArrayList<String>)
        }
        navHostController.e().apply {
            this?.f?.putStringArrayList("ANIMAL_IDS", animalIds as ArrayList<String>)
        }
        // The navigation runs last, after both lists are written.
        navHostController.k(routes.RouteNames.saveActivityRoute, SingleTopNavOptions)
    }
}
