// Stand-in for the reporting SDK's bounded cache (support.SizedCache): keeps at most its size of
// entries, dropping the least recently used.
package support;

import java.util.LinkedHashMap;
import java.util.Map;

public class SizedCache {
    public final long maxSize;
    private final LinkedHashMap<Object, Object> entries;

    public SizedCache(long maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
                return size() > SizedCache.this.maxSize;
            }
        };
    }

    public synchronized Object get(Object key) {
        return entries.get(key);
    }

    public synchronized Object put(Object key, Object value) {
        return entries.put(key, value);
    }

    public synchronized Object remove(Object key) {
        return entries.remove(key);
    }

    public synchronized int size() {
        return entries.size();
    }
}
