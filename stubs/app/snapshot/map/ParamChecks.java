// Stand-in for app.snapshot.map.ParamChecks, a name the code gives the facade of
// androidx.compose.runtime.snapshots.SnapshotStateMap (Compose runtime) in this package: the lock
// under which a state map's record changes its map and size together.
package app.snapshot.map;

public final class ParamChecks {
    public static final Object lock = new Object();

    private ParamChecks() {
    }
}
