// Stand-in for sequences.FilteredFlow, a made-up name for kotlin-stdlib's filtering sequence
// (kotlin.sequences.FilteringSequence): the source's elements for which the predicate answers
// sendWhen (true: Sequence.filter, false: Sequence.filterNot).
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class FilteredFlow implements Sequence<Object> {
    private final Sequence<Object> filtered;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public FilteredFlow(Sequence source, boolean sendWhen, Function1 predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate);
    }

    @Override
    public Iterator<Object> iterator() {
        return filtered.iterator();
    }
}
