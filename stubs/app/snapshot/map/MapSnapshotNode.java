// Stand-in for app.snapshot.map.MapSnapshotNode, a name the code gives the nested read-only snapshot of
// androidx.compose.runtime.snapshots (Compose runtime): id, the ids it does not see, its read observer.
package app.snapshot.map;

public class MapSnapshotNode extends MapSnapshotResult {
    public final MapSnapshotInput invalid;
    public final Object readObserver;

    public MapSnapshotNode(int id, MapSnapshotInput invalid, Object readObserver) {
        super(id);
        this.invalid = invalid;
        this.readObserver = readObserver;
    }
}
