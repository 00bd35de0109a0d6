/*
 * Declares an optional string navigation argument that may be null and is null when the route
 * omits it.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NullableNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(p0: NavArgumentBuilder) {
        p0.type = NavType.StringType
        p0.nullable = true
        p0.defaultValue = null
    }
}
