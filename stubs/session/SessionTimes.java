// Stand-in for the reporting SDK's session times (session.SessionTimes): when the session started and,
// if it came back from the background, when it resumed (microseconds).
package session;

public final class SessionTimes {
    public long startTime;
    public long resumeTime;

    public boolean wasResumed() {
        return resumeTime > 0;
    }
}
