package reporting;

import android.util.Log;

import java.util.Map;

/**
 * The app's error report line: what failed, with extra values and a description. The app logs
 * it (the error tracker it used to send it to is not part of this build).
 */
public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** Reports an error: the failure (may be null), extra values (may be null) and a description. */
    public void logError(Throwable error, Map<String, ?> custom, String description) {
        Log.e("ErrorReporter", description + (custom == null || custom.isEmpty() ? "" : " " + custom), error);
    }

    /** The same as logError. */
    public void report(Throwable error, Map<String, ?> custom, String description) {
        logError(error, custom, description);
    }
}
