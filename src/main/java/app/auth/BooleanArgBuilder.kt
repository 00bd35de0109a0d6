/*
 * Configures a navigation argument as a non-nullable boolean that takes the value false when the
 * route leaves it out.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class BooleanArgBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.BoolType
        builder.nullable = false
        builder.defaultValue = false
    }
}
