package app.treatment.ui

import androidx.navigation.NavHostController

/** Navigation step of the treatment screens. */
object Utils {
    /** Opens route; with singleTop a route already on top of the back stack is not opened again. */
    fun run(navController: NavHostController, singleTop: Boolean, route: String) {
        navController.navigate(route) { it.launchSingleTop = singleTop }
    }
}
