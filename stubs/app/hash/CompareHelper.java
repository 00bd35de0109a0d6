// Stand-in for the shrunk or merged class app.hash.CompareHelper: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Kotlin.
//
// Its kotlin-stdlib members are the comparison functions (kotlin.comparisons.ComparisonsKt),
// each handed on to the served function.
package app.hash;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public class CompareHelper extends CompareHelperPartReporting {

    /** compareValues(a, b): null first, otherwise a.compareTo(b). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }

    @SuppressWarnings("rawtypes")
    public static int compare(Comparable first, Comparable second) {
        return compareValues(first, second);
    }

    @SuppressWarnings("rawtypes")
    public static int compareNullable(Comparable first, Comparable second) {
        return compareValues(first, second);
    }

    /**
     * compareBy(vararg selectors): orders by the first selector's value, then the next one's on a
     * tie, comparing the values with compareValues.
     */
    @SafeVarargs
    @SuppressWarnings("rawtypes")
    public static <T> Comparator<T> compareBy(Function1<? super T, ? extends Comparable<?>>... selectors) {
        return ComparisonsKt.compareBy(selectors);
    }
}
