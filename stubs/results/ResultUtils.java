// Stand-in for results.ResultUtils, a made-up name for kotlin-stdlib's Result helpers
// (kotlin.ResultKt and kotlin.Result's members as the compiler calls them). A result value is the
// plain value on success and the served Result.Failure on failure. The other made-up names for
// these helpers (result.ResultUtils, FailureFactory, Result, Outcome, ...) extend it.
package results;

import kotlin.Result;
import kotlin.ResultKt;

public class ResultUtils {

    /** createFailure: the failed result holding the exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** Result.exceptionOrNull: the failure's exception, or null for a success value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    public static Throwable getException(Object result) {
        return exceptionOrNull(result);
    }
}
