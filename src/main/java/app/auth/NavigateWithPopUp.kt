/*
 * Navigation options that stop the top destination from being duplicated and pop the back stack up
 * to and including the reports tab route.
 */
package app.auth

import androidx.navigation.NavOptionsBuilder
import com.application.dairy.diary.Screen

class NavigateWithPopUp : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
        options.popUpTo(Screen.ReportsTab.route, PopUpToInclusive2())
    }
}
