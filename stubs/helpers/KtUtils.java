// Stand-in for helpers.KtUtils, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics checks
// (and kotlinx-coroutines' launch). Its members are inherited from app.lifecycle.Intrinsics.
package helpers;

public class KtUtils extends app.lifecycle.Intrinsics {
}
