// Stand-in for androidx.compose.runtime.snapshots.MutableSnapshot (Compose runtime): see Snapshot; its
// writes are the global writes, so apply() has nothing left to do.
package androidx.compose.runtime.snapshots;

public class MutableSnapshot extends Snapshot {
    public void apply() {
    }
}
