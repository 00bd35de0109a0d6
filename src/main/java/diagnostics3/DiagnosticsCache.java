/*
 * Holds the shared state used by the custom trace tasks: a cache manager, the core IO executor and
 * a lock object. The cache manager is looked up by name in a registry that holds it through a weak
 * reference. A new one is created and registered only when none is present or the earlier one has
 * been collected.
 */
package diagnostics3;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import cache.CacheManager;
import caching.CacheRegistry;
import app.executor.CoreExecutor;

public final class DiagnosticsCache {
    public final CacheManager cache;
    public final ThreadPoolExecutor ioExecutor;
    /**
     * Tasks synchronize on this object around each insert into or delete from the trace table.
     */
    public final Object lock;

    public DiagnosticsCache() {
        CacheManager cacheManager;
        CacheRegistry registry = CacheRegistry.instance;
        // Lookup and insert happen in one block on the registry, so two constructors cannot both
        // register a new manager.
        synchronized (registry) {
            cacheManager = null;
            LinkedHashMap cacheMap = CacheRegistry.references;
            WeakReference weakReference = (WeakReference) cacheMap.get("CacheManager");
            Object obj = weakReference != null ? weakReference.get() : null;
            if (obj instanceof CacheManager) {
                cacheManager = (CacheManager) obj;
            }
            if (cacheManager == null) {
                CacheManager cacheManager2 = new CacheManager();
                // The registry holds it weakly, so this instance's field is what keeps the manager
                // alive.
                cacheMap.put("CacheManager", new WeakReference(cacheManager2));
                cacheManager = cacheManager2;
            }
        }
        ThreadPoolExecutor threadPoolExecutor;
        synchronized (registry) {
            CoreExecutor coreExecutor = CoreExecutor.getInstance();
            threadPoolExecutor = coreExecutor.ioExecutor;
        }
        this.cache = cacheManager;
        this.ioExecutor = threadPoolExecutor;
        this.lock = new Object();
    }
}
