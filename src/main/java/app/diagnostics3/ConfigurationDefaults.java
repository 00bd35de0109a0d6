/*
 * Exposes one shared diagnostics cache, fetched from CacheRegistry at class initialization.
 */
package app.diagnostics3;

import diagnostics3.DiagnosticsCache;
import registry.CacheRegistry;

public abstract class ConfigurationDefaults {
    public static final DiagnosticsCache configStore = CacheRegistry.getCache();
}
