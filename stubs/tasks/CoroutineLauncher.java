// Stand-in for tasks.CoroutineLauncher, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package tasks;

public class CoroutineLauncher extends app.lifecycle.Intrinsics {
}
