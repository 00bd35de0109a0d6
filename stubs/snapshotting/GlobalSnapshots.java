// Stand-in for snapshotting.GlobalSnapshots, a name the code gives the global snapshot functions of
// androidx.compose.runtime.snapshots.Snapshot's companion (Compose runtime): no isolation here (see
// androidx.compose.runtime.snapshots.Snapshot), so writes need no sending.
package snapshotting;

import androidx.compose.runtime.snapshots.MutableSnapshot;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshots {
    private GlobalSnapshots() {
    }

    public static void sendApplyNotifications() {
    }

    public static MutableSnapshot takeMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        return new MutableSnapshot();
    }
}
