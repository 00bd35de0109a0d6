// Stand-in for runtime.KotlinRuntime, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package runtime;

public class KotlinRuntime extends app.lifecycle.Intrinsics {
}
