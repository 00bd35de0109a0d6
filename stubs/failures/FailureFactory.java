// Stand-in for failures.FailureFactory, a made-up name for kotlin-stdlib's failed-result helper
// (kotlin.ResultKt.createFailure: a failed kotlin.Result value holding the exception). Its
// members come from results.ResultUtils; create is its createFailure.
package failures;

public final class FailureFactory extends results.ResultUtils {
    public static Object create(Throwable exception) {
        return createFailure(exception);
    }
}
