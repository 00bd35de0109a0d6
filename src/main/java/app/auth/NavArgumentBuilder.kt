/*
 * Declares a navigation argument as a nullable string that defaults to null when omitted.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

internal val navArgumentBuilder: NavArgumentBuilder.() -> Unit = {
    type = NavType.StringType
    nullable = true
    defaultValue = null
}
