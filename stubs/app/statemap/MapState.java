// Stand-in for app.statemap.MapState, a name the code gives the persistent map that
// androidx.compose.runtime.snapshots.SnapshotStateMap keeps in its state record (Compose runtime's
// internal immutable collections' PersistentMap): a map.
package app.statemap;

public interface MapState<K, V> extends java.util.Map<K, V> {
}
