// Stand-in for the reporting SDK's app.results.ResultReporter: reports a failed kotlin.Result (the
// SDK's runCatching blocks, e.g. TaskHandler.prepareReport) to the SDK log with the given message; a
// success is ignored. The level is an android.util.Log priority (6 = ERROR).
package app.results;

import android.util.Log;

public final class ResultReporter {
    private ResultReporter() {
    }

    public static void reportIfFailure(Object result, String message, String tag, int level) {
        if (result instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) result).exception;
            Log.println(level, tag != null ? tag : "IBG-Core", message + "\n" + Log.getStackTraceString(error));
        }
    }
}
