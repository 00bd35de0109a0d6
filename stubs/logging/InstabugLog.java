// Stand-in for the reporting SDK's logger (logging.InstabugLog, the SDK's internal logger): writes the
// SDK's log lines, tagged by feature ("IBG-Core", "IBG-BR", ...), to android.util.Log.
package logging;

import android.util.Log;

public class InstabugLog {

    protected InstabugLog() {
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, String.valueOf(message));
    }

    public static void logVerbose(String tag, String message) {
        verbose(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logMessage(String tag, String message) {
        debug(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logInfo(String tag, String message) {
        info(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void logWarning(String tag, String message) {
        warn(tag, message);
    }

    public static void logWarn(String tag, String message) {
        warn(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void logError(String tag, String message) {
        error(tag, message);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void errorWithException(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    public static void logThrowable(String tag, String message, Throwable throwable) {
        error(tag, message, throwable);
    }

    /**
     * The callers pass the tag and the message in either order, so both strings go into the line.
     */
    public static void logException(String first, String second, Throwable throwable) {
        Log.e(first, String.valueOf(second), throwable);
    }
}
