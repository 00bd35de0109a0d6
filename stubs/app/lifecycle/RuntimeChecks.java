// Stand-in for app.lifecycle.RuntimeChecks, a made-up name for a class whose members were merged
// from several libraries. Its kotlin-stdlib member, sanitizeStackTrace, is inherited from
// app.lifecycle.Intrinsics.
package app.lifecycle;

public class RuntimeChecks extends RuntimeChecksPartReporting {
}
