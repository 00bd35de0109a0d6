// Stand-in for results.ResultHelpers, a made-up name for kotlin-stdlib's Result helpers (kotlin.ResultKt).
// Its members are inherited from results.ResultUtils.
package results;

public class ResultHelpers extends results.ResultUtils {
}
