// Stand-in for the shrunk name xo.d_2: kotlin-stdlib's kotlin.comparisons.compareValues.
package xo;

import kotlin.comparisons.ComparisonsKt;

public class d_2 {

    /** compareValues(a, b): nulls first, otherwise a.compareTo(b). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int n(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
