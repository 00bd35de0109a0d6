// Stand-in for the reporting SDK's internal error reporter (diagnostics.ErrorReporter): an SDK
// failure with its message and level goes to the SDK's log.
package diagnostics;

import logging.InstabugLog;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message, Throwable throwable, int level) {
        InstabugLog.error("IBG-Core", message + " (level " + level + ")", throwable);
    }
}
