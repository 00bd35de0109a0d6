/*
 * Builds the shared ComposeTraceConfig lazily, caches it in ApmComposeHolder.apmCore and returns
 * it wrapped in a ConfigParser inside a one-element array. It uses double-checked locking on
 * TreatmentTimeline's class.
 */
package app.treatment

import app.di.InstabugHelpers
import app.prefs2.ConfigProvider
import app.prefs2.CrashRequestPrefs
import apm.ApmComposeHolder
import compose.trace.ComposeTraceConfig
import compose.trace.ConfigParser

object ApmConfigSupplier : () -> Array<ConfigProvider?> {

    override fun invoke(): Array<ConfigProvider?> {
        val cfg = ApmComposeHolder.apmCore ?: synchronized(TreatmentTimeline::class.java) {
            // The second check inside the lock stops two callers from both building a config.
            ApmComposeHolder.apmCore ?: run {
                val pref = TreatmentTimeline.createProviderAdapter()
                // If the provider adapter or the APM store is null, nothing is cached, the array
                // holds null, and the next call tries again.
                pref?.let {
                    val store = TreatmentTimeline.getApmStore()
                   val p =  store?.let { CrashRequestPrefs(it) }

                   p?.let {
                       val settings = TreatmentTimeline.getSettingsStore()
                       val retry = InstabugHelpers.createRetryPolicy()

                      val config =   ComposeTraceConfig(settings, retry, pref,p)
                        ApmComposeHolder.apmCore = config
                    config
                   }
                }
            }
        }
        val a = if (cfg == null) null else ConfigParser(cfg)
      return arrayOf(a)
    }
}
