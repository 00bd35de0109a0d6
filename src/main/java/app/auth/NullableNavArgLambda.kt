/*
 * Makes a navigation argument an optional string that may be null and is null when the route
 * leaves it out.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NullableNavArgLambda : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        val navArgument2 = navArgument
        navArgument2.type = NavType.StringType

        navArgument2.nullable = true
        navArgument2.defaultValue = null
    }
}
