// Stand-in for the reporting SDK's registry of caches caching.CacheRegistry: its one instance (the
// lock its callers take) and the caches by name, each held by a weak reference.
package caching;

import java.util.LinkedHashMap;

public final class CacheRegistry {
    public static final CacheRegistry instance = new CacheRegistry();
    public static final LinkedHashMap references = new LinkedHashMap();

    private CacheRegistry() {
    }
}
