/*
 * Supplies a new CrashSettingsHolder on every invocation through the shared INSTANCE.
 */
package app.prefs3

import crash.CrashSettingsHolder

class TracerFactory : () -> Any {
    override fun invoke(): Any = CrashSettingsHolder()

    companion object {
        @JvmField
        val INSTANCE = TracerFactory()
    }
}
