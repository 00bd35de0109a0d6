// Link of app.lifecycle.RuntimeChecks (Reporting members). Stand-in: see RuntimeChecks.java.
// The reporting SDK's Result helpers (the same as vl.x_2's a and d): getOrDefaultLogged gives a
// result's value, or logs its failure under the tag and gives the fallback; logFailure logs a
// result's failure (mask: Kotlin default arguments).
package app.lifecycle;

public class RuntimeChecksPartReporting extends Intrinsics {

    public static Object getOrDefaultLogged(Object result, Object fallback, String message, String tag, int mask) {
        return vl.x_2PartReporting.a(result, fallback, message, tag, mask);
    }

    public static void logFailure(Object result, String message, String tag, int mask) {
        vl.x_2PartReporting.d(result, message, tag, mask);
    }
}
