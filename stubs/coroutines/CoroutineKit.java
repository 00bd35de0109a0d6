// Stand-in for coroutines.CoroutineKit, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package coroutines;

public class CoroutineKit extends app.lifecycle.Intrinsics {
}
