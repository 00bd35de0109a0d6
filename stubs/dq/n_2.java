// Stand-in for the shrunk name dq.n_2: kotlin-stdlib's MutableList.sortWith.
package dq;

import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class n_2 {

    /** MutableList.sortWith(comparator): sorts the list in place, stably. */
    public static <T> void M0(List<T> elements, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(elements, comparator);
    }
}
