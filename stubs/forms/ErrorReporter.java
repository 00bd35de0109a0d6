// Stand-in for the reporting SDK's non-fatal error reporter under the name forms.ErrorReporter: logs an error the
// SDK caught (level 0 is an SDK error) so that it is not lost.
package forms;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void log(int level, String message, Throwable error) {
        logging.InstabugLog.error("IBG-Core", message, error);
    }

    /** The lines of a reader (kotlin's readLines). */
    public static java.util.List<String> readText(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readLines(reader);
    }
}
