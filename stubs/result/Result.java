// Stand-in for result.Result, a made-up name for kotlin-stdlib's Result helpers (kotlin.ResultKt).
// Its members are inherited from results.ResultUtils.
package result;

public class Result extends results.ResultUtils {
}
