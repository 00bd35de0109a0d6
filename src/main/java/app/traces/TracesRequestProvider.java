/*
 * Builds the "custom_traces" payload from the traces held in the shared diagnostics cache. The
 * constructor looks up a TracesMapper in CacheRegistry under a weak reference, or registers a new
 * one, so providers share one mapper while it stays reachable. When analytics is enabled, fromJson
 * copies all cached traces under the cache lock and drops traces whose duration is -1. It then
 * serializes the device name, the SDK level and each trace's name, start, duration, background
 * flag and attributes. It returns the payload entry together with a flag that is true when no
 * payload object was built.
 */
package app.traces;

import android.os.Build;

import app.compose.shared.AppUtils;
import app.json2.JsonProvider;
import app.repro.Analytics;
import kotlin.Pair;
import diagnostics3.DiagnosticsCache;
import net.ellazo.KeyValue;
import registry.CacheRegistry;
import trace2.CustomTrace;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TracesRequestProvider implements JsonProvider {
    public final TracesMapper tracesMapper;

    public TracesRequestProvider() {
        TracesMapper mapper;
        // Reuse the shared mapper while it is still reachable, otherwise register a new one
        synchronized (CacheRegistry.lock) {
            LinkedHashMap instances = CacheRegistry.instances;
            // The registry holds only weak references, so a mapper nobody else holds may be
            // collected; get() then yields null and a fresh mapper is registered below.
            Reference reference = (WeakReference) instances.get("TracesMapper");
            Object cached;
            if (reference != null) {
                cached = reference.get();
            } else {
                cached = null;
            }
            // The instanceof check also treats an entry of some other type under this key as
            // absent and replaces it.
            mapper = cached instanceof TracesMapper ? (TracesMapper) cached : null;
            if (mapper == null) {
                mapper = new TracesMapper();
                // Registering inside the lock means two constructors racing on an empty slot still
                // end up sharing one mapper.
                instances.put("TracesMapper", new WeakReference<>(mapper));
            }
        }
        tracesMapper = mapper;
    }

    @Override
    public final Pair fromJson() throws JSONException {
        DiagnosticsCache cache = CacheRegistry.getCache();
        boolean enabled = Analytics.get().enabled;
        JSONObject jsonObject = null;
        // With analytics off, the cache is ignored entirely, so the result is an empty object with
        // the flag set to true.
        if (!enabled) {
            cache = null;
        }
        if (cache != null) {
            ArrayList traces;
            // Only the copy is taken under the lock; filtering and serializing run afterwards on
            // the returned list.
            synchronized (cache.lock) {
                traces = cache.cache.getAll();
            }
            // An empty cache is handled like a missing one: no payload object is built.
            if (traces.isEmpty()) {
                traces = null;
            }
            if (traces != null) {
                ArrayList completedTraces = new ArrayList<>();
                Iterator iterator = traces.iterator();
                while (iterator.hasNext()) {
                    Object trace = iterator.next();
                    // Skip traces whose duration is unset (-1)
                    if (((CustomTrace) trace).duration != -1L) {
                        completedTraces.add(trace);
                    }
                }
                jsonObject = new JSONObject();
                jsonObject.put("dv", AppUtils.getDeviceName());
                jsonObject.put("os", String.valueOf(Build.VERSION.SDK_INT));
                JSONArray array = new JSONArray();
                for (CustomTrace trace : (ArrayList<CustomTrace>) completedTraces) {
                    JSONObject traceJson = new JSONObject();
                    traceJson.put("n", trace.name);
                    traceJson.put("st", trace.startTime);
                    traceJson.put("dmus", trace.duration);
                    // True only when the trace both started and ended in the background.
                    traceJson.put("bg", trace.startedInBackground && trace.endedInBackground);
                    HashMap attributes = trace.attributes;
                    // An empty attribute map leaves the "att" key out of that trace's JSON
                    // entirely.
                    if (attributes.isEmpty()) {
                        attributes = null;
                    }
                    JSONObject attributesJson;
                    if (attributes != null) {
                        attributesJson = new JSONObject();
                        for (String key : (Set<String>) attributes.keySet()) {
                            attributesJson.put(key, attributes.get(key));
                        }
                    } else {
                        attributesJson = null;
                    }
                    if (attributesJson != null) {
                        traceJson.put("att", attributesJson);
                    }
                    array.put(traceJson);
                }
                jsonObject.put("tl", array);
            }
        }

        KeyValue kv = new KeyValue("custom_traces", jsonObject != null ? jsonObject : new JSONObject());
        // The flag is true only when nothing was built. For example, with three cached traces of
        // which one has duration -1, "tl" holds two entries and the flag is false. If every trace
        // has duration -1, "tl" is empty but the flag is still false.
        Boolean bool = !(jsonObject != null);

        return new Pair(kv, bool);
    }
}
