// Stand-in for the reporting SDK's session replay analytics store (monitoring.MonitoringStore): the
// latest analytics of each session, kept by session id, on its executor under the
// "sr-monitoring-store-exec" key.
package monitoring;

import app.executor.OrderedExecutor;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MonitoringStore implements DataStore {
    public final OrderedExecutor executor;
    public final Map<String, SessionAnalytics> sessions = new LinkedHashMap<>();

    public MonitoringStore(OrderedExecutor executor) {
        this.executor = executor;
    }

    public void storeSession(SessionAnalytics analytics) {
        executor.executeKeyed(() -> sessions.put(analytics.sessionId, analytics), "sr-monitoring-store-exec");
    }
}
