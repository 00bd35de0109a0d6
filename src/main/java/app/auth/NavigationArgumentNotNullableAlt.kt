/*
 * Same settings as NavigationArgumentNotNullable (String type, nullable false, no default). The
 * GIVE_DOSE route uses this one.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NavigationArgumentNotNullableAlt : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(`$this$navArgument`: NavArgumentBuilder) {
        `$this$navArgument`.type = NavType.StringType
        `$this$navArgument`.nullable = false
    }
}
