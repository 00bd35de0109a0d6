/*
 * Sets up a navigation argument as an integer that defaults to -1 when the route supplies none.
 */
package app.diary.elrinex

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object IntArgDefault : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
        builder.defaultValue = -1
    }
}
