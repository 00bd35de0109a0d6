// Stand-in for the reporting SDK's service locator registry.CacheRegistry: one lock over two maps of
// shared objects by name, each held by a weak reference (instances: the SDK's helpers such as the
// traces mapper; services: its configuration callbacks), and the shared diagnostics cache (getCache).
package registry;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import diagnostics3.DiagnosticsCache;

public final class CacheRegistry {
    public static final Object lock = new Object();
    public static final LinkedHashMap<String, WeakReference<Object>> instances = new LinkedHashMap<>();
    public static final LinkedHashMap<String, WeakReference<Object>> services = new LinkedHashMap<>();

    private CacheRegistry() {
    }

    /** The shared diagnostics cache: the live one under its name, or a new one put there. */
    public static DiagnosticsCache getCache() {
        synchronized (lock) {
            WeakReference<Object> reference = instances.get("DiagnosticsCache");
            Object cached = reference != null ? reference.get() : null;
            if (cached instanceof DiagnosticsCache) {
                return (DiagnosticsCache) cached;
            }
            DiagnosticsCache cache = new DiagnosticsCache();
            instances.put("DiagnosticsCache", new WeakReference<>(cache));
            return cache;
        }
    }
}
