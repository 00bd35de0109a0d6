// Stand-in for the reporting SDK's outlined null check app.checks.ObjectChecks: verify fails on a
// null value (as Kotlin's checkNotNull does).
package app.checks;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static void verify(Object value) {
        if (value == null) {
            throw new NullPointerException("null cannot be cast to non-null type");
        }
    }
}
