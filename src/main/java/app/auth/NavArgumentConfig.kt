/*
 * Configures a navigation argument as a string that may be null and defaults to null, so routes
 * can omit it.
 */
package app.auth

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object NavArgumentConfig : Function1<NavArgumentBuilder, Unit> {
    
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        navArgumentBuilder.type = NavType.StringType
        navArgumentBuilder.nullable = true
        
        navArgumentBuilder.defaultValue = null
    }
}
