package reporting;

import android.util.Log;

/** Logs an error under the caller's tag. */
public final class ErrorLogger {
    private ErrorLogger() {}

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
