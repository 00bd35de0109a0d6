// Stand-in for text.StringUtils, a made-up name for kotlin-stdlib's string functions
// (kotlin.text.StringsKt) and the StringBuilder appends the compiler writes for string templates.
// Each member hands on to the served function. The code also reaches it as strings.StringUtils,
// app.text.StringUtils, utils.StringUtils, xq.StringUtils and textutils.StringUtils, and the other
// made-up string helper classes (StringFunctions, StringBuilderUtils, ...) extend it.
package text;

import java.util.Arrays;
import java.util.List;
import kotlin.text.StringsKt;

public class StringUtils {

    // ---- comparison ----

    /** String.endsWith(suffix) (case-sensitive). */
    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    // ---- search ----

    /**
     * indexOf$default(string, startIndex, ignoreCase, mask): mask bit 2 means startIndex not given
     * (0), bit 4 ignoreCase not given (false). -1 when absent.
     */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** indexOf$default for a char, with the same mask. */
    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    // ---- tests ----

    /** CharSequence.isBlank(): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** CharSequence.isEmpty(). */
    public static boolean isEmpty(CharSequence text) {
        return text.length() == 0;
    }

    // ---- transforms ----

    /** CharSequence.split(delimiters): the parts between the delimiters (case-sensitive, no limit). */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }

    public static List<String> splitBy(CharSequence text, String[] delimiters) {
        return split(text, delimiters);
    }

    /** String.take(n): the first n characters (all of them when shorter). */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    // ---- concatenation (string templates) ----

    /** first + second. */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** builder + first + second, as a string. */
    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String concat2(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String concat2(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendBoth(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndClose(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    public static String appendAndFinish(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /** A new builder holding first, second and third. */
    public static StringBuilder newBuilderWith(Object first, Object second, Object third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    /** Appends the four parts to the builder and returns it. */
    public static StringBuilder appendAll(StringBuilder builder, Object first, Object second, Object third, Object fourth) {
        return builder.append(first).append(second).append(third).append(fourth);
    }

    /** prefix + value. */
    public static String appendInt(String prefix, int value) {
        return prefix + value;
    }
}
