// Stand-in for the shrunk name dq.m_2: kotlin-stdlib's array functions (kotlin.collections.ArraysKt).
package dq;

import java.util.List;
import kotlin.collections.ArraysKt;

public class m_2 {

    /** Array.maxOrNull(): the greatest element (files compare by path), or null when empty. */
    public static <T extends Comparable<? super T>> T Y(T[] elements) {
        T max = null;
        for (T element : elements) {
            if (max == null || element.compareTo(max) > 0) {
                max = element;
            }
        }
        return max;
    }

    /** Array.toList(). */
    public static <T> List<T> f0(T[] elements) {
        return ArraysKt.toList(elements);
    }
}
