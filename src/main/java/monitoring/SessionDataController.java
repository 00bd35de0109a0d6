/*
 * Serves and drops per-session monitoring data through a MonitoringStore, running both operations
 * under the same executor key. retrieveSessions blocks until its keyed task finishes, discards
 * null results, and maps each session id to its analytics decoded into JSON under the tag "sra".
 * dropSessions schedules a task built from the id filter and the store, and returns without
 * waiting for it.
 */
package monitoring;

import app.apm.ApmEmptyState;
import app.callables.StoreCallable;
import app.codec.Decoder;
import collections.CollectionUtils;
import app.executor.OrderedExecutor;
import app.files.NameFilterSelector;
import kotlin.collections.CollectionsKt;
import app.logging.Logs;
import app.maps.MapSizing;
import app.plugins.Plugin;
import app.sessiondata.SessionDataEntry;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import org.json.JSONException;
import org.json.JSONObject;

public final class SessionDataController implements Plugin {
    public final DataStore dataStore;
    public final Decoder sessionCache;

    public SessionDataController(DataStore dataStore, ApmEmptyState sessionCache) {
        this.dataStore = dataStore;
        this.sessionCache = sessionCache;
    }

    @Override
    public final Map retrieveSessions(List sessionIds) throws InterruptedException, ExecutionException, JSONException {
        Logs.debug("[Monitoring] Collecting session data for sessions " + sessionIds, "IBG-SR");
        // Variant 0 leaves the task's data null; it goes into the StoreCallable with a filter over
        // the requested ids.
        MonitoringTask task = new MonitoringTask(0);
        NameFilterSelector nameFilterSelector = new NameFilterSelector(sessionIds);
        MonitoringStore store = (MonitoringStore) dataStore;
        StoreCallable retrieveTask = new StoreCallable(task, nameFilterSelector, store, 1);
        // get blocks the caller until the keyed task completes, which is why this method declares
        // InterruptedException and ExecutionException.
        Object object3 = ((OrderedExecutor) store.executor).submitKeyed("sr-monitoring-store-exec", retrieveTask).get();
        ArrayList list = CollectionUtils.filterNotNull((Iterable) object3);
        // The map is sized from the number of non-null results; any capacity below 16 is raised to
        // 16.
        int length = MapSizing.capacityFor(CollectionsKt.collectionSizeOrDefault(list, 10));
        if (length < 16) {
            length = 16;
        }
        // LinkedHashMap keeps results in store order. If the same session id appears twice, only
        // the later entry remains.
        Map map = new LinkedHashMap<>(length);
        for (SessionAnalytics sessionAnalytics : (ArrayList<SessionAnalytics>) list) {
            map.put(sessionAnalytics.sessionId, new SessionDataEntry((JSONObject) sessionCache.decode(sessionAnalytics), "sra"));
        }

        return map;
    }

    @Override
    public final void dropSessions(List sessionIds) {
        Logs.debug("[Monitoring] Dropping session data for sessions " + sessionIds, "IBG-SR");
        NameFilterSelector nameFilterSelector = new NameFilterSelector(sessionIds);
        MonitoringStore store = (MonitoringStore) dataStore;
        com.instabug.chat.b_2 dropTask = new com.instabug.chat.b_2(20, nameFilterSelector, store);
        ((OrderedExecutor) store.executor).executeKeyed(dropTask, "sr-monitoring-store-exec");
    }

}
