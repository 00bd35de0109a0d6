// Stand-in for common.CommonUtils, a made-up name for a class whose members were merged from
// several libraries. Here its kotlin-stdlib members: a null check, Result.throwOnFailure,
// coerceIn and string concatenation.
package common;

import kotlin.jvm.internal.Intrinsics;

public class CommonUtils extends CommonUtilsPartUi {

    /** Checks an observer taken from an Observable's list: a null entry throws NullPointerException. */
    public static void handleObserver(Object observer) {
        Intrinsics.checkNotNull(observer);
    }

    /** Result.throwOnFailure: a failed result throws its exception; a value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Int.coerceIn(minimum, maximum): the value clamped into the range. */
    public static int clampOffset(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** first + second. */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
