/*
 * Builds a new CrashDataService on every call and caches nothing.
 */
package app.di.providers

object ProvideCrashDataService: Function0<CrashDataService> {
    override fun invoke(): CrashDataService {
        return CrashDataService()
    }
}
