package monitoring;

/**
 * A task of the session replay's monitor, by kind. Kind 0: stop watching the session (the running
 * session ended or replay was turned off).
 */
public final class MonitorTask implements Runnable {
    public final MonitoringController monitor;
    public final int kind;

    public MonitorTask(MonitoringController monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            monitor.sessionId = null;
            monitor.logger.currentSession = null;
            return;
        }
        throw new IllegalStateException("MonitorTask kind " + kind + " is not written yet");
    }
}
