// Stand-in for the reporting SDK's error logger (logging.LogUtils): an error with its throwable, under
// the feature's tag, goes to the SDK's log.
package logging;

public final class LogUtils {
    private LogUtils() {
    }

    public static void logError(String message, String tag, Throwable throwable) {
        InstabugLog.error(tag, message, throwable);
    }
}
