// Stand-in for lifecycle.RuntimeUtils, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package lifecycle;

public class RuntimeUtils extends app.lifecycle.Intrinsics {
}
