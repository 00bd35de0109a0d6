// Stand-in for kotlinsupport.KotlinHelpers, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package kotlinsupport;

public class KotlinHelpers extends app.lifecycle.Intrinsics {
}
