// Stand-in for app.lifecycle.NullChecks, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package app.lifecycle;

public class NullChecks extends app.lifecycle.Intrinsics {
}
