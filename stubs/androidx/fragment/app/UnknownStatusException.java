// Stand-in for the exception the shrinker merged into the fragment package under the made-up name
// UnknownStatusException: thrown where a when over a closed set of values meets one outside it (kotlin's
// NoWhenBranchMatchedException, kind 10).
package androidx.fragment.app;

public class UnknownStatusException extends RuntimeException {
    public final int kind;

    public UnknownStatusException(int kind, int unused) {
        this.kind = kind;
    }
}
