// Stand-in for app.lifecycle.ParamChecks, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package app.lifecycle;

public class ParamChecks extends app.lifecycle.Intrinsics {
}
