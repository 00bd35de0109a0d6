/*
 * Declares a navigation argument as a String that may not be null, with no default value, so every
 * navigation must supply it.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NavigationArgumentNotNullable : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(`$this$navArgument`: NavArgumentBuilder) {
        `$this$navArgument`.type = NavType.StringType
        `$this$navArgument`.nullable = false
    }
}
