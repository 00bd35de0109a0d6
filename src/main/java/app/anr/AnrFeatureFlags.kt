/*
 * Exposes ANR feature switches read from preference-backed delegates and combines them with
 * CoreFeatures.isEnabled().
 */
package app.anr

import app.core2.Instabug as CoreFeatures
import anrconfig.AnrConfigurationsProvider
import app.prefs3.PrefsHolder

internal class AnrFeatureFlags : AnrFeatureProvider, AnrConfigurationsProvider {
    private val isAnrAvailable: Boolean by PrefsHolder.fromDescriptor(PrefDescriptor.anrAvailability)
    override val lastEarlyAnrMigrationMillis: Long by PrefsHolder.fromDescriptor(PrefDescriptor.lastEarlyAnrMigration)
    private val isAnrV2Available: Boolean by PrefsHolder.fromDescriptor(PrefDescriptor.anrV2Availability)

    /**
     * V2 needs its own flag and everything isAnrEnabled checks, so if CoreFeatures or the base ANR
     * flag is off, V2 reports false even when its own flag is on.
     */
    override fun isAnrV2Enabled(): Boolean = isAnrV2Available && isAnrEnabled()

    // Both operands are evaluated (non-short-circuit)
    override fun isAnrEnabled(): Boolean = CoreFeatures.isEnabled() and isAnrAvailable

    /** The ANR availability flag alone (the "anr" exit reason's supplier, app.crashreport.AnrInfoProvider). */
    fun isAnrAvailable2(): Boolean = isAnrAvailable
}
