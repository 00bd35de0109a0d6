// Stand-in for the reporting SDK's named cache (cache.AttributeEntry): values by key, kept in memory
// under the cache's id (the read queue of chats, the default in-memory cache, ...).
package cache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AttributeEntry {
    public final String id;
    protected final Map<String, Object> values = new LinkedHashMap<>();

    public AttributeEntry(String id) {
        this.id = id;
    }

    public synchronized Object get(String key) {
        return values.get(key);
    }

    public synchronized Object put(String key, Object value) {
        return values.put(key, value);
    }

    public synchronized Object remove(String key) {
        return values.remove(key);
    }

    public synchronized Object delete(String key) {
        return values.remove(key);
    }

    public synchronized List getValues() {
        return new ArrayList<>(values.values());
    }

    public synchronized List<String> getKeys() {
        return new ArrayList<>(values.keySet());
    }

    public synchronized int size() {
        return values.size();
    }

    public synchronized void clear() {
        values.clear();
    }

    @Override
    public synchronized String toString() {
        return id + values.keySet();
    }
}
