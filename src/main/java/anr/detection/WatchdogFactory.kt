/*
 * Each invoke builds a new AnrDetector from DetectionServiceLocator's configurations provider.
 */
package anr.detection

object WatchdogFactory : () -> AnrDetector {
    override fun invoke(): AnrDetector = AnrDetector(DetectionServiceLocator.getConfigurationsProvider())
}
