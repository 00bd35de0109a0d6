/*
 * Applies the same settings as NonNullNavArgLambda: a non-nullable string argument with no default
 * value, required whenever its route is used.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object NonNullNavArgNoDefaultLambda : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgument: NavArgumentBuilder) {
        val navArgument2 = navArgument
        navArgument2.type = NavType.StringType
        navArgument2.nullable = false
    }
}
