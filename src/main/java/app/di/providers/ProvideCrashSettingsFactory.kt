/*
 * Builds a new CrashSettingsFactory on every call and caches nothing.
 */
package app.di.providers

object ProvideCrashSettingsFactory: Function0<CrashSettingsFactory> {
    override fun invoke(): CrashSettingsFactory {
        return CrashSettingsFactory()
    }
}
