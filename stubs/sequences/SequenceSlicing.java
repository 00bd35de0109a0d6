// Stand-in for kotlin-stdlib's take(n) on a sequence (SequencesKt.take with its TakeSequence, inlined by
// R8), under the made-up name sequences.SequenceSlicing: the first n items of the sequence (fewer when
// it is shorter), read lazily, so that no item after the n-th is asked for.
package sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public final class SequenceSlicing {
    private SequenceSlicing() {
    }

    public static <T> List<T> slice(Sequence<? extends T> sequence, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        List<T> items = new ArrayList<>(n);
        Iterator<? extends T> iterator = sequence.iterator();
        while (items.size() < n && iterator.hasNext()) items.add(iterator.next());
        return items;
    }
}
