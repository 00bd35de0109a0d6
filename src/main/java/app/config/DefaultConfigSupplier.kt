/*
 * Looks up the crash settings service through PrefsHolder and returns the settings object it
 * holds.
 */
package app.config

import app.prefs3.PrefsHolder
import crashsettings.CrashSettingsHolder

object DefaultConfigSupplier : () -> Any? {
    override fun invoke(): Any? {
        val service = PrefsHolder.getService() as CrashSettingsHolder
        val settings = service.getSettings()
        return settings
    }
}
