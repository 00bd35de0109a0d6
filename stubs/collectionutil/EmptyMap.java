// Stand-in for collectionutil.EmptyMap, a made-up name for kotlin-stdlib's kotlin.collections.EmptyMap
// (the shared empty, read-only map that emptyMap() hands out). INSTANCE is the served one.
package collectionutil;

import java.util.Map;

public final class EmptyMap {
    private EmptyMap() {
    }

    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
