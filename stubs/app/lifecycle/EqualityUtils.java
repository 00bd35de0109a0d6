// Stand-in for app.lifecycle.EqualityUtils, a made-up name for kotlin-stdlib's kotlin.jvm.internal.Intrinsics
// checks (areEqual). Its members are inherited from app.lifecycle.Intrinsics.
package app.lifecycle;

public class EqualityUtils extends app.lifecycle.Intrinsics {
}
