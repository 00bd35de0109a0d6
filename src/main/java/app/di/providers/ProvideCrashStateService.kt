/*
 * Builds a new CrashStateService on every call and caches nothing.
 */
package app.di.providers

object ProvideCrashStateService : Function0<CrashStateService> {
    override fun invoke(): CrashStateService {
        return CrashStateService()
    }

}
