// Stand-in for the reporting SDK's result reporting (app.reporting.ErrorReporting.getOrReport): the
// value of a result (as Java sees a kotlin.Result: the value itself, or its failure), or the fallback
// when it failed, the failure logged as an error under the given tag (as app.json.JsonFields.getOrReport
// does under IBG-Core); the last argument, the caller's flags, does not change that.
package app.reporting;

import logging.InstabugLog;
import results.ResultUtils;

public class ErrorReporting {
    public static Object getOrReport(Object result, Object fallback, String message, String tag, int flags) {
        Throwable error = ResultUtils.exceptionOrNull(result);
        if (error == null) {
            return result;
        }
        InstabugLog.error(tag, message, error);
        return fallback;
    }
}
