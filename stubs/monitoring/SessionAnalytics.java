// Stand-in for the reporting SDK's session replay analytics (monitoring.SessionAnalytics): what the
// replay's monitor counted for one session (the logs of each type and the screenshots it took, the
// logs dropped by the sampling or a storage limit, whether the aggregate limit was met, the errors).
package monitoring;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SessionAnalytics {
    public final String sessionId;
    public long logsCount;
    public long networkLogsCount;
    public long userStepsCount;
    public long screenshotsMetadataCount;
    public long screenshotsCount;
    public long samplingDrops;
    public long sessionStorageViolationDrops;
    public long screenshotsStorageViolationDrops;
    public boolean aggregateStorageViolation;
    public final Set<String> errors = new LinkedHashSet<>();

    public SessionAnalytics(String sessionId) {
        this.sessionId = sessionId;
    }

    public static SessionAnalytics copy(SessionAnalytics from) {
        SessionAnalytics copy = new SessionAnalytics(from.sessionId);
        copy.logsCount = from.logsCount;
        copy.networkLogsCount = from.networkLogsCount;
        copy.userStepsCount = from.userStepsCount;
        copy.screenshotsMetadataCount = from.screenshotsMetadataCount;
        copy.screenshotsCount = from.screenshotsCount;
        copy.samplingDrops = from.samplingDrops;
        copy.sessionStorageViolationDrops = from.sessionStorageViolationDrops;
        copy.screenshotsStorageViolationDrops = from.screenshotsStorageViolationDrops;
        copy.aggregateStorageViolation = from.aggregateStorageViolation;
        copy.errors.addAll(from.errors);
        return copy;
    }
}
