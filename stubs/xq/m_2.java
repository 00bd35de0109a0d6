// Stand-in for the shrunk name xq.m_2: kotlin-stdlib's string functions (kotlin.text.StringsKt).
// Each member hands on to the served function.
package xq;

import kotlin.text.StringsKt;

public class m_2 {

    /** String.equals(other, ignoreCase); two nulls are equal. */
    public static boolean T0(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /** CharSequence.contains(other, ignoreCase); the text may come untyped from a state holder. */
    public static boolean O0(Object text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains((CharSequence) text, other, ignoreCase);
    }

    /** CharSequence.isBlank(). */
    public static boolean b1(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** String.replace(oldValue, newValue, ignoreCase). */
    public static String l1(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** CharSequence.trim(). */
    public static CharSequence A1(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** String.removeSuffix(suffix): the text without the suffix when it ends with it. */
    public static String j1(String suffix, String text) {
        return StringsKt.removeSuffix(text, suffix);
    }
}
