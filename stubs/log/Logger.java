// Stand-in for the reporting SDK's tagged logger (log.Logger): errors and warnings through the SDK's
// log.
package log;

import logging.InstabugLog;

public final class Logger {
    private Logger() {
    }

    public static void logException(String tag, String message, Throwable throwable) {
        InstabugLog.logError(tag, message, throwable);
    }

    public static void logWarning(String tag, String message) {
        InstabugLog.logWarning(tag, message);
    }

    public static void logError(String tag, String message) {
        InstabugLog.error(tag, message);
    }
}
