// Stand-in for app.capacity.MapCapacity, a made-up name for kotlin-stdlib's map sizing helper
// (kotlin.collections.MapsKt.mapCapacity: the initial capacity of a hash map for so many entries).
package app.capacity;

import kotlin.collections.MapsKt;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static int forSize(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
