// Stand-in for app.snapshot.map.MapSnapshotResult, a name the code gives
// androidx.compose.runtime.snapshots.Snapshot (Compose runtime) where it only asks its id.
package app.snapshot.map;

public class MapSnapshotResult extends androidx.compose.runtime.snapshots.Snapshot {
    private final int id;

    public MapSnapshotResult(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }
}
