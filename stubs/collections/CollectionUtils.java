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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class CollectionUtils {

    /** Iterable.contains(element). */
    public static <T> boolean contains(Iterable<? extends T> elements, T element) {
        return CollectionsKt.contains(elements, element);
    }

    /** A copy of the elements in a new ArrayList. */
    public static <T> ArrayList<T> copyOf(Collection<? extends T> elements) {
        return new ArrayList<>(elements);
    }

    /** A read-only view of a list: any change throws UnsupportedOperationException. */
    public static <T> ArrayList<T> unmodifiable(ArrayList<T> elements) {
        return new ReadOnlyList<>(elements);
    }

    /** Iterable.filterNotNull(): the non-null elements, in order. */
    public static <T> ArrayList<T> filterNotNull(Iterable<? extends T> elements) {
        return CollectionsKt.filterNotNullTo(elements, new ArrayList<T>());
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

    /** Adds every element of source to destination (MutableCollection.addAll(elements)). */
    public static <T> boolean copyInto(Iterable<? extends T> source, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, source);
    }

    /** MutableCollection.addAll(elements): adds every element to destination. */
    public static <T> boolean addAll(Iterable<? extends T> elements, Collection<? super T> destination) {
        return CollectionsKt.addAll(destination, elements);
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

    /** Map.toList(): the entries as pairs (kotlin.Pair), in the map's order. */
    public static <K, V> List<kotlin.Pair<K, V>> toPairList(java.util.Map<? extends K, ? extends V> map) {
        ArrayList<kotlin.Pair<K, V>> result = new ArrayList<>(map.size());
        for (java.util.Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            result.add(new kotlin.Pair<K, V>(entry.getKey(), entry.getValue()));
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
