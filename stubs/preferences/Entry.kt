// Stand-in for the reporting SDK's preference property (preferences.entry): a property kept in the
// SDK's shared preferences ("instabug") under the pair's key, of the type of the pair's default;
// it reads as the default while nothing is stored there or the SDK has no context yet.
@file:JvmName("Entry")

package preferences

import android.content.Context
import android.content.SharedPreferences
import app.core2.Instabug
import kotlin.reflect.KProperty

fun <T> entry(keyAndDefault: Pair<String, T>): PreferenceEntry<T> =
    PreferenceEntry(keyAndDefault.first, keyAndDefault.second)

class PreferenceEntry<T>(private val key: String, private val default: T) {
    private fun preferences(): SharedPreferences? =
        Instabug.getContext()?.getSharedPreferences("instabug", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val preferences = preferences() ?: return default
        if (!preferences.contains(key)) {
            return default
        }
        return when (val fallback = default) {
            is Boolean -> preferences.getBoolean(key, fallback)
            is Int -> preferences.getInt(key, fallback)
            is Long -> preferences.getLong(key, fallback)
            is Float -> preferences.getFloat(key, fallback)
            else -> preferences.getString(key, fallback as String?)
        } as T
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val editor = preferences()?.edit() ?: return
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value as String?)
        }
        editor.apply()
    }
}
