// androidx.compose.ui.platform.e0_2 holds members of several origins; the app's own are here, the others in its Part links.
package androidx.compose.ui.platform;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's list orders as comparator lambdas (a kind picks which one an object is). Kind 1 orders
 * by the value the selector gives for each item (the completed treatments by their formatted
 * completion date); kinds 2 and 14 to 18 order by the comparator they wrap (the completed list by
 * that date, and the action plan's completed, today's and upcoming sections by their sort orders).
 */
public class e0_2 extends e0_2PartUi implements Comparator<Object> {
    public final Object target;
    public final int kind;

    public e0_2(Object selectorOrComparator, int kind) {
        this.target = selectorOrComparator;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int compare(Object first, Object second) {
        switch (kind) {
            case 1: {
                Function1 selector = (Function1) target;
                return ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            }
            case 2:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                return ((Comparator) target).compare(first, second);
            default:
                throw new IllegalStateException("No comparator of kind " + kind);
        }
    }
}
