// Stand-in for app.base.Outcome, a made-up name for kotlin-stdlib's Result helpers (kotlin.ResultKt).
// Its members are inherited from results.ResultUtils.
package app.base;

public class Outcome extends results.ResultUtils {
}
