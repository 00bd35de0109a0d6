// Stand-in for common.CommonUtils, a made-up name for a class whose members were merged from
// several libraries. Here its kotlin-stdlib members: coerceIn and string concatenation (its
// callers of Intrinsics.checkNotNull and Result.throwOnFailure call the served classes).
package common;

public class CommonUtils extends CommonUtilsPartUi {

    /** Int.coerceIn(minimum, maximum): the value clamped into the range. */
    public static int clampOffset(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** first + second. */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
