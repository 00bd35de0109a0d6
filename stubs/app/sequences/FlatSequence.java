// Stand-in for app.sequences.FlatSequence, a made-up name for kotlin-stdlib's flattening sequence
// (kotlin.sequences.FlatteningSequence, what Sequence.flatMap builds): each element of the source is
// turned into an Iterable by the transform, and their elements follow one another.
package app.sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class FlatSequence implements Sequence<Object> {
    private final Sequence<Object> flattened;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public FlatSequence(Sequence source, Function1 transform) {
        this.flattened = SequencesKt.flatMapIterable(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return flattened.iterator();
    }
}
