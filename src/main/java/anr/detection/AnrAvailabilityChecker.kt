/*
 * Decides whether ANR reports may be sent: canReport is true only when the SDK, crash reporting
 * and ANR reporting are all enabled and the isAvailable flag, delegated under BG_ANR_AVAILABILITY,
 * is set.
 */
package anr.detection

import anrconfig.AnrConfigurationsProvider
import crashconfig.CrashesConfigurationsProvider
import app.core2.Instabug as SdkState

class AnrAvailabilityChecker(
    val crashesConfigurationsProvider: CrashesConfigurationsProvider,
    val anrConfigurationsProvider: AnrConfigurationsProvider,
) : AnrV2ConfigurationsProvider {

    override var isAvailable: Boolean by com.bumptech.glide.c_2.p(BgAnrFeatureFlags.BG_ANR_AVAILABILITY)

    override fun canReport() =
        SdkState.isEnabled() &&
            crashesConfigurationsProvider.isCrashReportingEnabled() &&
            anrConfigurationsProvider.isAnrEnabled() &&
            isAvailable
}
