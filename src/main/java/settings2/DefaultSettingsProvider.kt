/*
 * A no-argument lambda that returns SettingsDefaults.defaultValue on every call.
 */
package settings2

import app.settings.defaults.SettingsDefaults
import kotlin.jvm.internal.Lambda

object DefaultSettingsProvider : Lambda<Any>(0), Function0<Any> {
	override fun invoke(): Any = SettingsDefaults.defaultValue
}
