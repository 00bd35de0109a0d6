// Stand-in for snapshot.SnapshotMap, a name the code gives androidx.compose.runtime.snapshots.SnapshotStateMap
// (Compose runtime) in Java code: a supertype of it, so a state map passes as one.
package snapshot;

public interface SnapshotMap<K, V> extends java.util.Map<K, V> {
}
