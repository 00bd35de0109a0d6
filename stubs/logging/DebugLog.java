// Stand-in for the reporting SDK's debug logger (logging.DebugLog): a debug line under IBG-Core.
package logging;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        InstabugLog.debug("IBG-Core", message);
    }
}
