/*
 * Singleton for bug-reporting repro settings. It combines in-memory switches, changed only through
 * the setters, with preference-backed availability flags. Each enabled check ANDs its switch with
 * d0("REPRO_STEPS") and BugReportStore.isSdkEnabled(). It also gives access to the bug-reporting
 * preferences file.
 */
package app.lanvalin

import android.content.SharedPreferences
import app.core2.ContextProvider
import app.di.InstabugHelpers as SharedPrefsHelpers
import bugreport.BugReportStore
import prefkeys.ReproStepsKeys as DiagnosticsKeys
import settings.DiagnosticsStore
import prefs.ApmStore

internal object LanvaLinSettings : LanvaLinSettingsApi {

    @Volatile
    var cachedAttachmentsAvailable: Boolean = false
    var isCacheInitialized: Boolean = false
    val defaultInterval: Int = 24
    val defaultMaxLength: Int = 125
    val defaultCount: Int = 2

    val lastFetchedLocale: String by DiagnosticsStore("bugs_last_fetched_locale", 0, "")

    override val priority: Int = 1

    /**
     * Starts true, and only setStepsAvailable changes it.
     */
    private var rensaFenEnabled: Boolean = true

    private val isReproScreenshotsAvailable: Boolean by DiagnosticsStore(
        "bugs_rsa_availability",
        0,
        DiagnosticsKeys.REPRO_SCREENSHOTS_AVAILABILITY.second
    )

    private var reproScreenshotsEnabled: Boolean = true

    /**
     * Returns null whenever getPreferences yields null, for example when no context is available.
     */
    fun sharedPreferencesEditor(): SharedPreferences.Editor? {
        val apmStore = getPreferences()
        return apmStore?.edit()
    }

    @JvmStatic
    fun getPreferences(): ApmStore? {
        val context = ContextProvider.getContext()
        return if (context != null) SharedPrefsHelpers.getSharedPrefs(context, "instabug_bug_reporting") else null
    }

    override fun setScreenshotsAvailable(available: Boolean) {
        reproScreenshotsEnabled = available
    }

    /**
     * All four conditions must hold. The setter controls only the first, so passing true cannot
     * enable screenshots while the stored availability flag is false.
     */
    override fun isReproScreenshotsEnabled(): Boolean {
        return reproScreenshotsEnabled && isReproScreenshotsAvailable
            && com.bumptech.glide.d_2.d0("REPRO_STEPS")
            && BugReportStore.isSdkEnabled()
    }

    override fun setStepsAvailable(available: Boolean) {
        rensaFenEnabled = available
    }

    /**
     * Unlike screenshots, steps have no stored availability flag, so the in-memory switch plus the
     * two shared checks decide the result.
     */
    override fun isRensaFenEnabled(): Boolean {
        return rensaFenEnabled && com.bumptech.glide.d_2.d0("REPRO_STEPS")
            && BugReportStore.isSdkEnabled()
    }
}
