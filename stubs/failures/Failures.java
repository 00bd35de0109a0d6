// Stand-in for a Kotlin result helper under the made-up name failures.Failures (also named
// app.failure.Failures): wraps an exception as a failed kotlin.Result value (ResultKt.createFailure).
package failures;

public class Failures {
    protected Failures() {
    }

    public static Object wrap(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }

    public static Object createFailure(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }
}
