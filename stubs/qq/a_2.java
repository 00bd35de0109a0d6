// Stand-in for the shrunk name qq.a_2: kotlin-stdlib's collectionSizeOrDefault.
package qq;

import java.util.Collection;

public class a_2 {

    /** The size of a collection, or the default for other iterables. */
    public static int L0(Iterable<?> elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection<?>) elements).size() : defaultSize;
    }
}
