// Stand-in for the reporting SDK's cache manager (cache.AttributeStore): the SDK's named caches, found
// by id, added and removed, and migrated from one to another (the chats' read queue from memory to
// disk). The default in-memory cache is always there.
package cache;

import java.util.LinkedHashMap;
import java.util.Map;

import migration.CacheMigration;

public class AttributeStore {
    public static final String DEFAULT_IN_MEMORY_CACHE_KEY = "DEFAULT_IN_MEMORY_CACHE_KEY";
    private static AttributeStore instance;

    private final Map<String, AttributeEntry> caches = new LinkedHashMap<>();

    protected AttributeStore() {
        caches.put(DEFAULT_IN_MEMORY_CACHE_KEY, new AttributeEntry(DEFAULT_IN_MEMORY_CACHE_KEY));
    }

    public static synchronized AttributeStore getInstance() {
        if (instance == null) {
            instance = new AttributeStore();
        }
        return instance;
    }

    public synchronized AttributeEntry getCache(String id) {
        return caches.get(id);
    }

    public AttributeEntry get(String id) {
        return getCache(id);
    }

    public AttributeEntry getEntry(String id) {
        return getCache(id);
    }

    /** Adds the cache, replacing one of the same id. */
    public synchronized AttributeEntry addCache(AttributeEntry cache) {
        caches.put(cache.id, cache);
        return cache;
    }

    public synchronized AttributeEntry removeCache(String id) {
        return caches.remove(id);
    }

    /** Empties every cache (the default one stays, empty). */
    public synchronized void clear() {
        for (AttributeEntry cache : caches.values()) {
            cache.clear();
        }
    }

    public static void deleteCache(AttributeEntry cache) {
        if (cache != null) {
            cache.clear();
            getInstance().removeCache(cache.id);
        }
    }

    /** Moves every value of one cache into the other through the migration. */
    public static void migrateCache(AttributeEntry from, AttributeEntry to, CacheMigration migration) {
        if (from == null || to == null) {
            return;
        }
        for (String key : from.getKeys()) {
            to.put(migration.migrateKey(key), migration.migrateValue(from.get(key)));
        }
        from.clear();
    }
}
