// Stand-in for sequences.FlowBuilders, a made-up name for kotlin-stdlib's sequence functions
// (kotlin.sequences.SequencesKt): map and firstOrNull.
package sequences;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class FlowBuilders {
    private FlowBuilders() {
    }

    /** Sequence.map(transform): each element through the transform, lazily. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Sequence<Object> toSequence(Sequence source, Function1 transform) {
        return SequencesKt.map(source, transform);
    }

    /** Sequence.firstOrNull(): the first element, or null when there is none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object firstOrNull(Sequence source) {
        return SequencesKt.firstOrNull(source);
    }
}
