// Stand-in for common.CommonHelpers, a made-up name for a class whose members were merged from
// several libraries, each part's members in one link of this class chain (its callers of
// Result.throwOnFailure call kotlin.ResultKt).
package common;

public class CommonHelpers extends CommonHelpersPartUi {
}
