// Stand-in for the reporting SDK's crash settings (app.crash.CrashSettings): one object per process,
// which the SDK's dependency providers hand out (app.di.providers.ProvideCrashSettings).
package app.crash

object CrashSettings
