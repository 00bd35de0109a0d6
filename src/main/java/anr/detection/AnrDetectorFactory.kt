/*
 * Each invoke builds a new AnrAvailabilityChecker wired to the crash and ANR configuration
 * providers taken from their service locators.
 */
package anr.detection

import anrlocator.AnrServiceLocator
import crashes.CrashesServiceLocator

object AnrDetectorFactory : () -> AnrAvailabilityChecker {
    override fun invoke(): AnrAvailabilityChecker = AnrAvailabilityChecker(
        crashesConfigurationsProvider = CrashesServiceLocator.getCrashesConfigurationsProvider(),
        anrConfigurationsProvider = AnrServiceLocator.getConfigurationsProvider(),
    )
}
