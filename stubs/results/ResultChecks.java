// Stand-in for results.ResultChecks, a made-up name for kotlin-stdlib's Result helpers (kotlin.ResultKt).
// Its members are inherited from results.ResultUtils.
package results;

public class ResultChecks extends results.ResultUtils {
}
