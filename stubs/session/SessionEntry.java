// Stand-in for the reporting SDK's current session (session.SessionEntry): its id, its partial id
// (the session's number among the parts of one app run), its times, and its start time stamp (empty
// before the session really started).
package session;

public final class SessionEntry {
    public String id;
    public int partialId;
    public final SessionTimes times = new SessionTimes();
    public final StartTime startTime = new StartTime();

    public static final class StartTime {
        public long timestampMicros;

        public boolean isEmpty() {
            return timestampMicros == 0;
        }
    }
}
