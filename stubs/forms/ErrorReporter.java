// Stand-in for the reporting SDK's non-fatal error reporter under the name forms.ErrorReporter: logs an error the
// SDK caught (level 0 is an SDK error) so that it is not lost.
package forms;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void log(int level, String message, Throwable error) {
        logging.InstabugLog.error("IBG-Core", message, error);
    }

    /** The whole text of a reader. */
    public static String readText(java.io.Reader reader) throws java.io.IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[4096];
        int read;
        while ((read = reader.read(buffer)) != -1) {
            text.append(buffer, 0, read);
        }
        return text.toString();
    }
}
