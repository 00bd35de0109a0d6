// Stand-in for support.KotlinSupport, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package support;

public class KotlinSupport extends app.lifecycle.Intrinsics {
}
