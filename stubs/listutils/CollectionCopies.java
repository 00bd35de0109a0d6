// Stand-in for kotlin-stdlib's CollectionsKt.toList(Iterable) (kotlin.collections) under the made-up
// name listutils.CollectionCopies: a new list holding the collection's items in their order.
package listutils;

import java.util.ArrayList;
import java.util.List;

public final class CollectionCopies {
    private CollectionCopies() {
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        List<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        return copy;
    }
}
