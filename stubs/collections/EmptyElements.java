// Stand-in for collections.EmptyElements, a made-up name for kotlin-stdlib's empty set
// (kotlin.collections.EmptySet, what emptySet() returns). INSTANCE is the served empty set.
package collections;

import java.util.Set;
import kotlin.collections.SetsKt;

public final class EmptyElements {
    @SuppressWarnings("rawtypes")
    public static final Set INSTANCE = SetsKt.emptySet();

    private EmptyElements() {
    }
}
