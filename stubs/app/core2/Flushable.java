// Stand-in for the reporting SDK's pending-writes flusher (app.core2.Flushable): writes what the SDK
// keeps in memory (its caches) before it pauses or stops.
package app.core2;

public final class Flushable {
    private static final Flushable instance = new Flushable();

    public static Flushable getInstance() {
        return instance;
    }

    public void flush() {
        cache.AttributeEntry readQueue = cache.AttributeStore.getInstance().getCache("read_queue_memory_cache_key");
        cache.AttributeEntry disk = cache.AttributeStore.getInstance().getCache("read_queue_disk_cache_key");
        if (readQueue != null && disk != null) {
            cache.AttributeStore.migrateCache(readQueue, disk, new migration.CacheMigration(0));
        }
    }
}
