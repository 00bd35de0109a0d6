/*
 * Configures a navigation argument as a nullable string that defaults to null, the same settings
 * NullableArgBuilder applies.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

class NullableArgBuilderCopy : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.nullable = true
        builder.defaultValue = null
    }
}
