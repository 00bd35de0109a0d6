// Stand-in for generators.ReaderSource, a made-up name for kotlin-stdlib's sequence builder
// (kotlin.sequences.sequence { ... }: a Sequence whose iterator runs the suspend block, each yield
// handing on one element). The shrinker merged it with a kind number; its callers build kind 3 only.
// The block is a suspend lambda over a SequenceScope (a Function2 of scope and continuation).
package generators;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class ReaderSource implements Sequence<Object> {
    private final Object block;
    public final int kind;

    public ReaderSource(Object block, int kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Iterator<Object> iterator() {
        return SequencesKt.iterator((Function2) block);
    }
}
