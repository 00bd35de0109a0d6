// Stand-in for kotlin-stdlib's lambda singleton of filterNotNull (SequencesKt___SequencesKt$filterNotNull$1,
// `{ it == null }`), under the made-up name frames.FramePredicate: the predicate of the filtering stage
// sequences.StageSequence (with sendWhen 0 it drops the null frames of a stack trace).
package frames;

import kotlin.jvm.functions.Function1;

public final class FramePredicate implements Function1<Object, Boolean> {
    public static final FramePredicate INSTANCE = new FramePredicate();

    private FramePredicate() {
    }

    @Override
    public Boolean invoke(Object item) {
        return item == null;
    }
}
