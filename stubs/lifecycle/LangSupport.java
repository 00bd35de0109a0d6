// Stand-in for lifecycle.LangSupport, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package lifecycle;

public class LangSupport extends app.lifecycle.Intrinsics {
}
