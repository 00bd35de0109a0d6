// Stand-in for a Kotlin result helper under the made-up name outcome.Outcomes: the exception of a
// failed kotlin.Result value, or null (Result.exceptionOrNull).
package outcome;

public final class Outcomes {
    private Outcomes() {
    }

    public static Throwable exceptionOf(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
