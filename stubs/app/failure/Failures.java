// Stand-in for the reporting SDK's result helper under the name app.failure.Failures (the same as
// failures.Failures, whose static members it inherits).
package app.failure;

public final class Failures extends failures.Failures {
    private Failures() {
    }
}
