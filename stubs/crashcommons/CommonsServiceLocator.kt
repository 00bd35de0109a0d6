// Stand-in for the reporting SDK's commons service locator (crashcommons.CommonsServiceLocator):
// the crashes cache directory the SDK shares, the crash directory keeper crash.reporting.CrashReporter
// (it knows the crashes folder and the running session's folder name), made once by
// app.di.providers.ProvideCrashReporter; read by anr.detection.SessionCacheFactory.
package crashcommons

import app.di.providers.ProvideCrashReporter
import com.instabug.commons.caching.SessionCacheDirectory
import crash.reporting.CrashReporter

object CommonsServiceLocator {
    private val crashesCacheDirectory: CrashReporter by lazy(ProvideCrashReporter)

    @JvmStatic
    fun getCrashesCacheDirectory(): SessionCacheDirectory = crashesCacheDirectory
}
