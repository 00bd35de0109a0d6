// Stand-in for the reporting SDK's non-fatal error reporter under the name util.report.ErrorReporter
// (the SDK's own failures: a level, 0 being an SDK error, a message and the exception). It writes
// them to the SDK's log so that they are not lost. Called by AppUtils's user event store and by
// apm.session.tasks.SessionQueryTask.
package util.report;

import logging.InstabugLog;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(int level, String message, Throwable error) {
        InstabugLog.error("IBG-Core", message + (level == 0 ? "" : " (level " + level + ")"), error);
    }
}
