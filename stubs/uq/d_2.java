// Stand-in for the shrunk name uq.d_2: kotlin-stdlib's kotlin.ranges.IntRange (start..endInclusive).
// The served IntRange is final, so this one is an iterable of the same ints that hands on to it.
package uq;

import java.util.Iterator;
import kotlin.ranges.IntRange;

public final class d_2 implements Iterable<Integer> {
    private final IntRange range;

    public d_2(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }

    @Override
    public Iterator<Integer> iterator() {
        return range.iterator();
    }

    @Override
    public String toString() {
        return range.toString();
    }
}
