// Stand-in for failures.FailureFactory, a made-up name for kotlin-stdlib's failed-result helper
// (kotlin.ResultKt.createFailure: a failed kotlin.Result value holding the exception).
package failures;

public final class FailureFactory {
    private FailureFactory() {
    }

    public static Object create(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
