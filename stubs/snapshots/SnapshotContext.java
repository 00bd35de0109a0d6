// Stand-in for snapshots.SnapshotContext, a name the code gives androidx.compose.runtime.snapshots.Snapshot's
// restoreCurrent (Compose runtime).
package snapshots;

import androidx.compose.runtime.snapshots.Snapshot;

public final class SnapshotContext {
    private SnapshotContext() {
    }

    public static void restoreCurrent(Snapshot previous) {
        Snapshot.restoreCurrent(previous);
    }
}
