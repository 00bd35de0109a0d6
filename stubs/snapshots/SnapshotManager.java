// Stand-in for snapshots.SnapshotManager, a name the code gives androidx.compose.runtime.snapshots.Snapshot's
// current (Compose runtime).
package snapshots;

import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotManager {
    private SnapshotManager() {
    }

    public static Snapshot currentSnapshot() {
        return Snapshot.getCurrent();
    }
}
