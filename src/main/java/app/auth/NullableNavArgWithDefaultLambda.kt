/*
 * Sets a navigation argument to a nullable string whose default is null, the same settings
 * NullableNavArgLambda applies, so the argument may be omitted.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NullableNavArgWithDefaultLambda : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        val navArgument2 = navArgument
        navArgument2.type = NavType.StringType

        navArgument2.nullable = true
        navArgument2.defaultValue = null
    }
}
