/*
 * Sets up a navigation argument as a string that defaults to an empty string when the route
 * supplies none.
 */
package app.diary.elrinex

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object StringArgDefault : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.defaultValue = ""
    }
}
