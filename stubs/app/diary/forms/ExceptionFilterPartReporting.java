// Link of app.diary.forms.ExceptionFilter (Reporting members). Stand-in: see ExceptionFilter.java.
// Reporting members: the SDK's own failures (non-fatal reports of the SDK, with a level: 0 error, 1
// warning), kept in the SDK's log with their message and exception.
package app.diary.forms;

import logging.InstabugLog;

public class ExceptionFilterPartReporting extends ExceptionFilterPartUi {
    public static void report(int level, String message, Throwable error) {
        if (level == 0) {
            InstabugLog.error("IBG-Core", "Non-fatal: " + message, error);
        } else {
            InstabugLog.warn("IBG-Core", "Non-fatal: " + message + " (" + error + ")");
        }
    }

    public static void reportNonFatal(int level, String message, Throwable error) {
        report(level, message, error);
    }

    public static void reportException(int level, String message, Exception error) {
        report(level, message, error);
    }

    public static void log(int level, String message, Throwable error) {
        report(level, message, error);
    }
}
