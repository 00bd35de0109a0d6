// Stand-in for app.persistentmap.MapStateValue, a name the code gives the persistent hash map of
// Compose runtime's internal immutable collections (PersistentHashMap), the kind of MapState a
// SnapshotStateMap's record holds.
package app.persistentmap;

import app.statemap.MapState;

public class MapStateValue<K, V> extends java.util.HashMap<K, V> implements MapState<K, V> {
}
