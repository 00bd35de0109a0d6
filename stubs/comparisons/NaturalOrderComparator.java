// Stand-in for a made-up name of kotlin-stdlib's kotlin.comparisons.NaturalOrderComparator (what naturalOrder()
// gives; the served class is not public to Java): compares two values by their own compareTo.
package comparisons;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator<Comparable<Object>> {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {
    }

    @Override
    public int compare(Comparable<Object> a, Comparable<Object> b) {
        return a.compareTo(b);
    }
}
