// Stand-in for the reporting SDK's report of its own failures under the name reporting.NonFatalReporter
// (app.provider.AppLaunchRecorder's failed trims): the same reporter as util.report.ErrorReporter (a
// level, 0 being an SDK error, a message and the exception), to which it hands them on.
package reporting;

import util.report.ErrorReporter;

public final class NonFatalReporter {
    private NonFatalReporter() {
    }

    public static void report(int level, String message, Throwable error) {
        ErrorReporter.reportError(level, message, error);
    }
}
