// Stand-in for the reporting SDK's non-fatal error reporter under the name app.reporting.ErrorReporter: logs an error the
// SDK caught (level 0 is an SDK error) so that it is not lost.
package app.reporting;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(int level, String message, Throwable error) {
        logging.InstabugLog.error("IBG-Core", message, error);
    }
}
