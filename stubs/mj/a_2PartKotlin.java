// Link of mj.a_2 (Kotlin members). Stand-in: see a_2.java.
package mj;

public class a_2PartKotlin extends a_2PartApp {

    /** setOf(vararg elements): a read-only set of the elements, in order. */
    @SafeVarargs
    public static <T> java.util.Set<T> W(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** Char.isWhitespace (kotlin.text). */
    public static boolean N(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }
}
