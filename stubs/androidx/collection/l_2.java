// Stand-in for androidx.collection.SimpleArrayMap (AndroidX collection, shrunk to l_2): a map with get and put.
package androidx.collection;

import java.util.HashMap;
import java.util.Map;

public class l_2<K, V> {
    private final Map<K, V> map = new HashMap<>();

    public V get(Object key) {
        return map.get(key);
    }

    public V put(K key, V value) {
        return map.put(key, value);
    }
}
