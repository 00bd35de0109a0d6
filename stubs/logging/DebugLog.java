// Stand-in for the reporting SDK's debug logger (logging.DebugLog): a debug line under IBG-Core, or a
// line of the given Android log priority under the given tag (IBG-Core when none).
package logging;

public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        InstabugLog.debug("IBG-Core", message);
    }

    public static void log(String message, String tag, int priority) {
        android.util.Log.println(priority, tag == null ? "IBG-Core" : tag, String.valueOf(message));
    }
}
