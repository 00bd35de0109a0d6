/*
 * Configures a navigation argument as a non-nullable boolean that takes false when the route omits
 * it.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object BooleanFalseNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p0: NavArgumentBuilder) {
        p0.type = NavType.BoolType
        p0.nullable = false
        p0.defaultValue = false
    }
}
