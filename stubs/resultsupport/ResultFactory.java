// Stand-in for resultsupport.ResultFactory, a made-up name for kotlin-stdlib's Result helpers (kotlin.ResultKt).
// Its members are inherited from results.ResultUtils.
package resultsupport;

public class ResultFactory extends results.ResultUtils {
}
