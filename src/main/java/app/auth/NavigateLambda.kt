/*
 * Sets navigation options: reuse the destination when it is already on top, and pop the back stack
 * to the Reports tab route first.
 */
package app.auth

import androidx.navigation.NavOptionsBuilder
import com.application.dairy.diary.Screen

object NavigateLambda : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.launchSingleTop = true
        navOptionsBuilder.popUpTo(Screen.ReportsTab.route, PopUpToInclusive)
    }
}
