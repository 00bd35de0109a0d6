// Stand-in for the reporting SDK's ANR detection locator (anr.detection.DetectionServiceLocator): the
// settings the ANR watchdog runs with (anr.detection.WatchdogFactory builds the watchdog from them).
package anr.detection;

public final class DetectionServiceLocator {
    private static final Configurations configurations = new Configurations();

    private DetectionServiceLocator() {
    }

    public static Configurations getConfigurationsProvider() {
        return configurations;
    }

    /** How long the main thread may leave a posted check unanswered, and how often the watchdog looks. */
    public static final class Configurations {
        public final long thresholdMs = 5000L;
        public final long checkIntervalMs = 500L;
    }
}
