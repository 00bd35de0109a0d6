/*
 * Builds a three-element callback list and keeps the shared diagnostics cache from CacheRegistry.
 * The first callback is looked up under the key "ConfigurationHandler" through CrashStateProvider;
 * if none is found, a new ConfigurationHandler is created and stored weakly. The second is always
 * a new AnalyticsCallback. The third comes from CacheRegistry's services map, with
 * TormeTecHandler.INSTANCE as the fallback. Each lookup runs under its registry's lock, so
 * concurrent constructions see one stored entry per registry.
 */
package app.diagnostics3;

import com.bumptech.glide.f_2;

import app.analytics.AnalyticsCallback;
import app.json.JsonCallback;
import app.tormetec.TormeTecHandler;
import crashstate.CrashStateProvider;
import diagnostics3.DiagnosticsCache;
import registry.CacheRegistry;
import servicelocator.ServiceLocator;
import configuration.ConfigurationHandler;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;

public final class ConfigurationHolder {
    public final DiagnosticsCache configCache;

    public final List<JsonCallback> handlers;

    public ConfigurationHolder() {
        super();
        JsonCallback[] callbackArray = new JsonCallback[3];

        JsonCallback configurationHandler;
        synchronized (CrashStateProvider.class) {
            Object cached = CrashStateProvider.getInstance("ConfigurationHandler");
            if (cached == null) {
                cached = new ConfigurationHandler();
                // Only a weak reference is stored, so the registry entry can be cleared once no
                // holder's list keeps the handler reachable; the next construction then creates a
                // fresh one.
                CrashStateProvider.instances.put("ConfigurationHandler", new WeakReference<>(cached));
            }
            configurationHandler = (JsonCallback) cached;
        }
        callbackArray[0] = configurationHandler;

        AnalyticsCallback analyticsCallback;
        synchronized (ServiceLocator.lock) {
            // The lock guards only the construction, and nothing is cached, so every holder gets
            // its own AnalyticsCallback.
            analyticsCallback = new AnalyticsCallback();
        }
        callbackArray[1] = analyticsCallback;

        JsonCallback tormeTecHandler;
        // Same key name as above, but this is a separate registry. Any non-JsonCallback or cleared
        // entry there is replaced with TormeTecHandler.INSTANCE.
        synchronized (CacheRegistry.lock) {
            LinkedHashMap services = CacheRegistry.services;
            Reference reference = (WeakReference) services.get("ConfigurationHandler");
            // A missing key and a cleared reference both yield null here, so both end in the
            // fallback below.
            Object cached = reference != null ? reference.get() : null;
            tormeTecHandler = (JsonCallback) (cached instanceof JsonCallback ? cached : null);
            if (tormeTecHandler == null) {
                tormeTecHandler = TormeTecHandler.INSTANCE;
                services.put("ConfigurationHandler", new WeakReference<>(tormeTecHandler));
            }
        }
        callbackArray[2] = tormeTecHandler;

        this.handlers = f_2.y0(callbackArray);
        this.configCache = CacheRegistry.getCache();
    }
}
