// Stand-in for app.result.FailureFactory, a made-up name for kotlin-stdlib's Result helpers (kotlin.ResultKt).
// Its members are inherited from results.ResultUtils.
package app.result;

public class FailureFactory extends results.ResultUtils {
}
