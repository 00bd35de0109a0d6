package monitoring;

import java.util.ArrayList;
import java.util.List;

import app.executor.OrderedExecutor;

/**
 * The session replay's monitor: the session it watches, the replay configuration it last got,
 * whether network calls are logged, and the errors the replay met during the session; its logger
 * counts the session's replay logs. Its work runs on its executor under the "sr-monitor-exec" key,
 * one task at a time.
 */
public final class MonitoringController {
    public final OrderedExecutor executor;
    public String sessionId;
    public MonitoringConfig config;
    public boolean networkLogging;
    public final List<ErrorEvent> errors = new ArrayList<>();
    public final MonitoringLogger logger;

    public MonitoringController(OrderedExecutor executor) {
        this.executor = executor;
        this.logger = new MonitoringLogger(new MonitoringStore(executor));
    }

    public void startMonitoring(String sessionId) {
        executor.executeKeyed(() -> {
            this.sessionId = sessionId;
            errors.clear();
            logger.currentSession = new SessionAnalytics(sessionId);
        }, "sr-monitor-exec");
    }

    public void stopMonitoring() {
        executor.executeKeyed(new MonitorTask(this, 0), "sr-monitor-exec");
    }

    public void dispatchEvent(MonitoringConfig config) {
        executor.executeKeyed(() -> this.config = config, "sr-monitor-exec");
    }

    public void updateNetworkLogging(boolean enabled) {
        executor.executeKeyed(() -> this.networkLogging = enabled, "sr-monitor-exec");
    }

    public void onError(ErrorEvent event) {
        executor.executeKeyed(() -> errors.add(event), "sr-monitor-exec");
    }
}
