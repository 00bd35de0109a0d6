// Stand-in for app.lifecycle.Equality, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package app.lifecycle;

public class Equality extends app.lifecycle.Intrinsics {
}
