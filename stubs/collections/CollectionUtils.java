// Stand-in for collections.CollectionUtils, a made-up name for kotlin-stdlib's collection
// functions (kotlin.collections.CollectionsKt). Each member hands on to the served function.
package collections;

import java.util.Set;
import kotlin.collections.CollectionsKt;

public class CollectionUtils {

    /** Iterable.toSet(): the distinct elements, in iteration order. */
    public static <T> Set<T> toSet(Iterable<? extends T> elements) {
        return CollectionsKt.toSet(elements);
    }
}
