/*
 * Sets up a navigation argument as an integer that defaults to -1, the same fallback
 * ScreenContentLambda uses for nav_arg_index.
 */
package app.diary.sync

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.jvm.internal.Lambda

class NavArgumentBuilderLambda : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {

    override fun invoke(argument: NavArgumentBuilder) {
        argument.type = NavType.IntType
        argument.defaultValue = -1
    }

    companion object {
        @JvmField
        val INSTANCE = NavArgumentBuilderLambda()
    }
}
