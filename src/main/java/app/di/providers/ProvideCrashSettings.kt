/*
 * Returns the CrashSettings object itself, so all callers share one instance.
 */
package app.di.providers

import app.crash.CrashSettings

object ProvideCrashSettings: Function0<CrashSettings> {
    override fun invoke(): CrashSettings {
        return CrashSettings
    }
}
