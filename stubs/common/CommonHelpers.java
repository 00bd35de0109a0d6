// Stand-in for common.CommonHelpers, a made-up name for a class whose members were merged from
// several libraries. Here its kotlin-stdlib member, Result.throwOnFailure.
package common;

public class CommonHelpers extends CommonHelpersPartUi {

    /** Result.throwOnFailure: a failed result throws its exception; a value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
