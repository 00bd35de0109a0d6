// Stand-in for app.snapshot.map.MapSnapshotInput, a name the code gives
// androidx.compose.runtime.snapshots.SnapshotIdSet (Compose runtime): a set of snapshot ids;
// add returns a set with one more id.
package app.snapshot.map;

import java.util.BitSet;

public final class MapSnapshotInput {
    public static final MapSnapshotInput EMPTY = new MapSnapshotInput(new BitSet());

    private final BitSet ids;

    private MapSnapshotInput(BitSet ids) {
        this.ids = ids;
    }

    public boolean get(int id) {
        return id >= 0 && ids.get(id);
    }

    public MapSnapshotInput add(int id) {
        BitSet copy = (BitSet) ids.clone();
        copy.set(id);
        return new MapSnapshotInput(copy);
    }
}
