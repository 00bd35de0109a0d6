/*
 * By id, returns either an editor on the primary provider's preferences (id 0) or the private
 * "instabug_minimal" preferences from the settings context.
 */
package preferences

import android.content.SharedPreferences
import kotlin.jvm.internal.Lambda
import android.content.Context

class PreferencesProvider(private val settings: ContextSettings, private val id: Int) : Lambda<Any>(0), Function0<Any> {
	override fun invoke(): Any = when (id) {
		0 -> (settings.primaryProvider.value as SharedPreferences).edit()
		else -> settings.context.getSharedPreferences("instabug_minimal", Context.MODE_PRIVATE)
	}
}
