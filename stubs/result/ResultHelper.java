// Stand-in for result.ResultHelper, a made-up name for kotlin-stdlib's Result helpers (kotlin.ResultKt).
// Its members are inherited from results.ResultUtils.
package result;

public class ResultHelper extends results.ResultUtils {
}
