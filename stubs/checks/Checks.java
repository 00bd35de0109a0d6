// Stand-in for checks.Checks, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package checks;

public class Checks extends app.lifecycle.Intrinsics {
}
