// Stand-in for app.snapshot.map.MapSnapshotRegistry, a name the code gives the global snapshot
// bookkeeping of androidx.compose.runtime.snapshots (Compose runtime): the lock, the next id and
// the ids of open snapshots.
package app.snapshot.map;

public final class MapSnapshotRegistry {
    public static final Object lock = new Object();
    public static int counter = 1;
    public static MapSnapshotInput current = MapSnapshotInput.EMPTY;

    private MapSnapshotRegistry() {
    }
}
