// Link of app.lifecycle.RuntimeChecks (Reporting members). Stand-in: see RuntimeChecks.java.
package app.lifecycle;

public class RuntimeChecksPartReporting extends Intrinsics {
}
