// Stand-in for the reporting SDK's app state snapshot (terminations.TerminationSnapshot), written every
// few seconds while the app runs: when it was taken, whether an activity was started (the app in the
// foreground), the SDK's session and the activity on top. The last one a process wrote tells the next
// start how that process ended.
package terminations;

import java.io.Serializable;

public class TerminationSnapshot implements Serializable {
    private static final long serialVersionUID = 1L;

    public final long timestamp;
    public final boolean foreground;
    public final String sessionId;
    public final String lastActivity;

    public TerminationSnapshot(long timestamp, boolean foreground, String sessionId, String lastActivity) {
        this.timestamp = timestamp;
        this.foreground = foreground;
        this.sessionId = sessionId;
        this.lastActivity = lastActivity;
    }
}
