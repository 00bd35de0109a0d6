/*
 * Configures a navigation argument as an optional string that may be null and defaults to null.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NullableArgBuilder : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
        builder.defaultValue = null
    }
}
