// Stand-in for a Kotlin result helper under the made-up name failures.ResultFactory: a failed
// kotlin.Result value (ResultKt.createFailure).
package failures;

public final class ResultFactory {
    private ResultFactory() {
    }

    public static Object createFailure(Throwable throwable) {
        return kotlin.ResultKt.createFailure(throwable);
    }
}
