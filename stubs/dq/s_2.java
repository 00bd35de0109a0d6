// Stand-in for the shrunk name dq.s_2: kotlin-stdlib's empty map (kotlin.collections.EmptyMap).
// d is the served empty map.
package dq;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class s_2 {
    @SuppressWarnings("rawtypes")
    public static final Map d = MapsKt.emptyMap();

    private s_2() {
    }
}
