// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (Compose runtime): a mutable map that
// is also a state (see SnapshotStateList). The code's snapshot.SnapshotMap is a supertype of it.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.standin.StateTracking;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Entry, key and value views come back read-only here, so changing the map through them throws,
 * unlike Compose, whose views can change the map.
 */
public class SnapshotStateMap<K, V> extends AbstractMap<K, V> implements snapshot.SnapshotMap<K, V> {
    private final LinkedHashMap<K, V> entries = new LinkedHashMap<>();
    private final StateTracking.Dependents dependents = new StateTracking.Dependents();

    @Override
    public Set<Entry<K, V>> entrySet() {
        dependents.read();
        return java.util.Collections.unmodifiableMap(entries).entrySet();
    }

    @Override
    public V get(Object key) {
        dependents.read();
        return entries.get(key);
    }

    @Override
    public V put(K key, V value) {
        boolean had = entries.containsKey(key);
        V old = entries.put(key, value);
        if (!had || old != value) {
            dependents.written();
        }
        return old;
    }

    @Override
    public V remove(Object key) {
        boolean had = entries.containsKey(key);
        V old = entries.remove(key);
        if (had) {
            dependents.written();
        }
        return old;
    }

    @Override
    public void clear() {
        if (!entries.isEmpty()) {
            entries.clear();
            dependents.written();
        }
    }
}
