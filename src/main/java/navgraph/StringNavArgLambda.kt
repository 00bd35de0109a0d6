/*
 * Configures a navigation argument as a string defaulting to empty.
 */
package navgraph

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

import kotlin.jvm.internal.Lambda

object StringNavArgLambda : Lambda<Unit>(1), Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = NavType.StringType
        // An absent argument therefore reads as "", not null.
        navArgumentBuilder.defaultValue = ""
    }
}
