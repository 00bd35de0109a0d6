/*
 * Instance-based repro settings with the same setter and check pattern as LanvaLinSettings. Its
 * checks are gated on CoreFeatures.isEnabled() instead of BugReportStore.isSdkEnabled().
 */
package app.rensafen

import app.core2.Instabug as CoreFeatures
import prefkeys.ReproStepsKeys

internal class RensaFenSettings : RensaFenSettingsApi {
    private val isReproScreenshotsAvailable: Boolean by com.bumptech.glide.c_2.p(ReproStepsKeys.REPRO_SCREENSHOTS_AVAILABILITY)
    private val defaultEnabled = true
    private var stepsAvailable = true
    /**
     * Starts false, unlike stepsAvailable, so screenshots stay disabled until
     * setScreenshotsAvailable(true) is called.
     */
    private var screenshotsAvailable = false

    override fun setScreenshotsAvailable(available: Boolean) {
        screenshotsAvailable = available
    }

    override fun isReproScreenshotsEnabled(): Boolean {
        return screenshotsAvailable && isReproScreenshotsAvailable
            && com.bumptech.glide.d_2.d0("REPRO_STEPS")
            && CoreFeatures.isEnabled()
    }

    override fun setStepsAvailable(available: Boolean) {
        stepsAvailable = available
    }

    /**
     * Steps need no stored availability flag, only the in-memory switch, the REPRO_STEPS check and
     * CoreFeatures.
     */
    override fun isRensaFenEnabled(): Boolean {
        return stepsAvailable && com.bumptech.glide.d_2.d0("REPRO_STEPS")
            && CoreFeatures.isEnabled()
    }

    /**
     * Set to 2, while LanvaLinSettings uses 1.
     */
    override val priority: Int get() = 2
}
