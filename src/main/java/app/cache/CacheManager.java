/*
 * Holds two lazily created CacheManager instances, a main one and a legacy one, both made by the
 * no-argument constructor, which passes 9 to the Dispatcher parent.
 */
package app.cache;

import eventbus.Dispatcher;

import handlers.EventHandler;

import prefs.SettingsManager;

public final class CacheManager extends Dispatcher {

    public static CacheManager cacheManager;
    public static CacheManager legacyCacheManager;

    public CacheManager() {
        super(9);
    }

    public static synchronized CacheManager getInstance() {
        if (cacheManager == null) {
            cacheManager = new CacheManager();
        }
        return cacheManager;
    }

    public static CacheManager getLegacyInstance() {
        if (legacyCacheManager == null) {
            legacyCacheManager = new CacheManager();
        }
        return legacyCacheManager;
    }

    public CacheManager(int type) {
        // Type 1 passes an EventHandler and any other value a SettingsManager, each built with 14,
        // along with 6.
        super(type != 1 ? new SettingsManager(14) : new EventHandler(14), 6);
    }
}
