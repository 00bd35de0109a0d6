// Stand-in for collections.CollectionUtils, a made-up name for kotlin-stdlib's collection
// functions (kotlin.collections.CollectionsKt). Each member hands on to the served function.
// The code also reaches this class as app.collections.CollectionUtils, dq.CollectionUtils,
// app.util.CollectionUtils, listutils.CollectionUtils and com.bumptech.glide.CollectionUtils
// (their imports point here).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionUtils {

    /** Iterable.first(): the first element; an empty one throws NoSuchElementException. */
    public static <T> T first(Iterable<? extends T> elements) {
        return CollectionsKt.first(elements);
    }

    /** Iterable.first(), as the code names it where the receiver is typed Iterable. */
    public static <T> T firstOf(Iterable<? extends T> elements) {
        return CollectionsKt.first(elements);
    }

    /** The first entry of a key's list (List.first()). */
    public static <T> T getByKey(Iterable<? extends T> entries) {
        return CollectionsKt.first(entries);
    }

    /** Iterable.sortedWith(comparator): a new list, sorted stably. */
    public static <T> List<T> sortedWith(Iterable<? extends T> elements, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }

    /** Iterable.toSet(): the distinct elements, in iteration order. */
    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }

    /** Iterable.toList(): a read-only copy. */
    public static <T> List<T> toList(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** Iterable.toList() where the code keeps a copy of a list it built (nulls kept). */
    public static <T> List<T> toListCopy(Iterable<? extends T> elements) {
        return CollectionsKt.toList(elements);
    }

    /** Collection.toMutableList(): a new ArrayList with the same elements. */
    public static <T> List<T> toMutableList(Collection<? extends T> elements) {
        return CollectionsKt.toMutableList(elements);
    }

    /** Iterable.toCollection(destination): adds every element to destination and returns it. */
    public static <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> elements, C destination) {
        return CollectionsKt.toCollection(elements, destination);
    }

    /** Iterable.contains(element). */
    public static <T> boolean contains(Iterable<? extends T> elements, T element) {
        return CollectionsKt.contains(elements, element);
    }

    /** Array.contains(element). */
    public static <T> boolean contains(T[] elements, T element) {
        return ArraysKt.contains(elements, element);
    }

    /** collectionSizeOrDefault: the size of a collection, or the default for other iterables. */
    public static int sizeOrDefault(Iterable<?> elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection<?>) elements).size() : defaultSize;
    }

    /** A copy of the elements in a new ArrayList. */
    public static <T> ArrayList<T> copyOf(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }

    /** A read-only view of a list: any change throws UnsupportedOperationException. */
    public static <T> ArrayList<T> unmodifiable(ArrayList<T> elements) {
        return new ReadOnlyList<>(elements);
    }

    /** Collection.plus(element): a new list with the element appended. */
    public static <T> List<T> plus(Collection<? extends T> elements, T element) {
        return CollectionsKt.plus(elements, element);
    }

    /** Iterable.filterNotNull(): the non-null elements, in order. */
    public static <T> ArrayList<T> filterNotNull(Iterable<? extends T> elements) {
        return CollectionsKt.filterNotNullTo(elements, new ArrayList<T>());
    }

    /** Iterable.filterIsInstance(klass): the elements that are instances of the class. */
    public static <R> List<R> filterIsInstance(Iterable<?> elements, Class<R> klass) {
        return CollectionsKt.filterIsInstance(elements, klass);
    }

    /**
     * joinToString$default(separator, prefix, postfix, limit, transform, mask): the mask's bits
     * 1, 2, 4, 8 and 32 mark separator, prefix, postfix, limit and transform as not given
     * (defaults ", ", "", "", -1, none); the truncation mark is "...".
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix,
                                      CharSequence postfix, int limit, Function1 transform, int mask) {
        return CollectionsKt.joinToString(elements,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** throwIndexOverflow: an indexed loop went past Int.MAX_VALUE. */
    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /** collectionSizeOrDefault, as the code also names it. */
    public static int collectionSizeOrDefault(Iterable<?> elements, int defaultSize) {
        return sizeOrDefault(elements, defaultSize);
    }

    /** Adds every element of source to destination (MutableCollection.addAll(elements)). */
    public static <T> boolean copyInto(Iterable<? extends T> source, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, source);
    }

    /** MutableCollection.addAll(elements): adds every element to destination. */
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
    }

    /** MutableList.sortWith(comparator): sorts the list in place, stably. */
    public static <T> void sortWith(List<T> elements, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(elements, comparator);
    }

    /** List.firstOrNull(): the first element, or null when empty. */
    public static <T> T firstOrNull(List<? extends T> elements) {
        return CollectionsKt.firstOrNull(elements);
    }

    /** Array.toList(): the elements in a list. */
    public static <T> List<T> toList(T[] elements) {
        return ArraysKt.toList(elements);
    }

    /** Array.filterNotNull(): the non-null elements, in order. */
    public static <T> List<T> filterNotNull(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }

    /** arrayOf(...).toSet() / setOf(vararg): the distinct elements, in order. */
    @SafeVarargs
    public static <T> Set<T> of(T... elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** Collection.plus(elements): a new list, the first elements then the second. */
    public static <T> List<T> concat(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** Iterable.minus(elements): the elements not in the other collection. */
    public static <T> List<T> minus(Iterable<? extends T> elements, Collection<? extends T> other) {
        ArrayList<T> result = new ArrayList<>();
        for (T element : elements) {
            if (!other.contains(element)) {
                result.add(element);
            }
        }
        return result;
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) for int arrays. */
    public static int[] copyInts(int destinationOffset, int startIndex, int endIndex, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** copyInto(destination, destinationOffset, startIndex, endIndex) for object arrays. */
    public static Object[] copyObjects(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }

    /** Map.toList(): the entries as pairs (app.core.Pair2), in the map's order. */
    public static <K, V> List<app.core.Pair2<K, V>> toPairList(java.util.Map<? extends K, ? extends V> map) {
        ArrayList<app.core.Pair2<K, V>> result = new ArrayList<>(map.size());
        for (java.util.Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            result.add(new app.core.Pair2<K, V>(entry.getKey(), entry.getValue()));
        }
        return result;
    }

    /** MutableMap.getOrPut(key) { ArrayList() } for a key that is known to be absent. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ArrayList putNewList(java.util.Map map, Object key) {
        ArrayList list = new ArrayList();
        map.put(key, list);
        return list;
    }

    /** Iterable.asSequence(): a sequence over the elements. */
    public static <T> kotlin.sequences.Sequence<T> toSequence(Iterable<? extends T> elements) {
        return CollectionsKt.asSequence(elements);
    }

    /** An ArrayList copy that refuses every change. */
    private static final class ReadOnlyList<T> extends ArrayList<T> {
        ReadOnlyList(Collection<? extends T> elements) {
            super(elements);
        }

        @Override public boolean add(T t) { throw new UnsupportedOperationException(); }
        @Override public void add(int index, T t) { throw new UnsupportedOperationException(); }
        @Override public boolean addAll(Collection<? extends T> c) { throw new UnsupportedOperationException(); }
        @Override public boolean addAll(int index, Collection<? extends T> c) { throw new UnsupportedOperationException(); }
        @Override public T set(int index, T t) { throw new UnsupportedOperationException(); }
        @Override public T remove(int index) { throw new UnsupportedOperationException(); }
        @Override public boolean remove(Object o) { throw new UnsupportedOperationException(); }
        @Override public boolean removeAll(Collection<?> c) { throw new UnsupportedOperationException(); }
        @Override public boolean retainAll(Collection<?> c) { throw new UnsupportedOperationException(); }
        @Override public void clear() { throw new UnsupportedOperationException(); }
        @Override public boolean removeIf(java.util.function.Predicate<? super T> filter) { throw new UnsupportedOperationException(); }
        @Override public void replaceAll(java.util.function.UnaryOperator<T> operator) { throw new UnsupportedOperationException(); }
        @Override public void sort(Comparator<? super T> c) { throw new UnsupportedOperationException(); }
    }
}
