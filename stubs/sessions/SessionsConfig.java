// Stand-in for the reporting SDK's sessions sync config (sessions.SessionsConfig): how often (minutes)
// sessions are synced, how many at most, and the sync mode.
package sessions;

public class SessionsConfig {
    public final int syncIntervalMinutes;
    public final int maxSessionsPerRequest;
    public final int mode;

    public SessionsConfig(int syncIntervalMinutes, int maxSessionsPerRequest, int mode) {
        this.syncIntervalMinutes = syncIntervalMinutes;
        this.maxSessionsPerRequest = maxSessionsPerRequest;
        this.mode = mode;
    }
}
