// Stand-in for the reporting SDK's event "a session started" (events.SessionStartEvent): the session's
// partial id, its start time (ms) and its id, as the session replay handler starts its own session.
package events;

public class SessionStartEvent extends SessionLifecycleEvent {
    public final int partialId;
    public final long startTime;
    public final String sessionId;

    public SessionStartEvent(int partialId, long startTime, String sessionId) {
        this.partialId = partialId;
        this.startTime = startTime;
        this.sessionId = sessionId;
    }
}
