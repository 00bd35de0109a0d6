// Stand-in for the shrunk name dq.p_2: kotlin-stdlib's collection functions
// (kotlin.collections.CollectionsKt). Each member hands on to the served function.
package dq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class p_2 {

    /** Iterable.contains(element). */
    public static <T> boolean S0(Iterable<? extends T> elements, T element) {
        return CollectionsKt.contains(elements, element);
    }

    /** Iterable.distinct(): the elements without repeats, in first-seen order. */
    public static <T> List<T> T0(Iterable<? extends T> elements) {
        return CollectionsKt.distinct(elements);
    }

    /** Iterable.filterNotNull(). */
    public static <T> List<T> V0(Iterable<? extends T> elements) {
        return CollectionsKt.filterNotNull(elements);
    }

    /** Iterable.first(); an empty one throws NoSuchElementException. */
    public static <T> T W0(Iterable<? extends T> elements) {
        return CollectionsKt.first(elements);
    }

    /** List.first(); an empty list throws NoSuchElementException. */
    public static <T> T X0(List<? extends T> elements) {
        return CollectionsKt.first(elements);
    }

    /** List.firstOrNull(). */
    public static <T> T Z0(List<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /**
     * joinToString$default(separator, prefix, postfix, limit, transform, mask): the mask's bits
     * 1, 2, 4, 8 and 32 mark separator, prefix, postfix, limit and transform as not given.
     */
    @SuppressWarnings("rawtypes")
    public static String c1(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
                            int limit, Function1 transform, int mask) {
        return collections.CollectionUtils.joinToString(elements, separator, prefix, postfix, limit, transform, mask);
    }

    /** List.last(); an empty list throws NoSuchElementException. */
    public static <T> T d1(List<? extends T> elements) {
        return CollectionsKt.last(elements);
    }

    /** Iterable.minus(elements): the elements not among the others. */
    public static <T> List<T> i1(Iterable<? extends T> elements, Iterable<? extends T> others) {
        return CollectionsKt.minus(elements, others);
    }

    /** Iterable.toCollection(destination): adds every element and returns destination. */
    public static <T, C extends Collection<? super T>> C k1(Iterable<? extends T> elements, C destination) {
        return CollectionsKt.toCollection(elements, destination);
    }

    /** List?.orEmpty(): the list, or an empty list for null. */
    public static <T> List<T> l1(List<T> elements) {
        return elements != null ? elements : CollectionsKt.<T>emptyList();
    }

    /** Iterable.sortedWith(comparator): a new, stably sorted list. */
    public static <T> List<T> m1(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** Iterable.toList(): a read-only copy. */
    public static <T> List<T> r1(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** Iterable.toMutableList(): a new ArrayList with the elements. */
    public static <T> List<T> s1(Iterable<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }
}
