// Stand-in for app.sequences.SequenceStep, a made-up name for kotlin-stdlib's flatMap step lambda
// singleton (Iterable::iterator, the iterator function a flattening sequence is given).
package app.sequences;

import kotlin.jvm.functions.Function1;

public final class SequenceStep implements Function1<Object, Object> {
    public static final SequenceStep instance = new SequenceStep();

    private SequenceStep() {
    }

    @Override
    public Object invoke(Object iterable) {
        return ((Iterable<?>) iterable).iterator();
    }
}
