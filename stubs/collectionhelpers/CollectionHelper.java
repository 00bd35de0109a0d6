// Stand-in for a made-up name of kotlin-stdlib's collection helpers (kotlin.collections.CollectionsKt),
// called in full by a Java coroutine. Each member hands on to the served function.
package collectionhelpers;

import kotlin.collections.CollectionsKt;

public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** The iterable's size when it is a Collection, else the default (the initial capacity of a map to a list). */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
