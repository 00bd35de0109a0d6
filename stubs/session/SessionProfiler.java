// Stand-in for the reporting SDK's session lifecycle watcher (session.SessionProfiler): started with
// the SDK, it keeps the handle of its lifecycle subscription (disposed when the SDK stops).
package session;

public final class SessionProfiler {
    private static SessionProfiler instance;
    public Object subscription;

    public static synchronized SessionProfiler getInstance() {
        if (instance == null) {
            instance = new SessionProfiler();
        }
        return instance;
    }

    public void start() {
        logging.InstabugLog.debug("IBG-Core", "Session profiler started");
    }
}
