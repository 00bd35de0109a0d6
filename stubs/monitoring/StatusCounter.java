// Stand-in for the reporting SDK's count of a replay screenshot the limits dropped
// (monitoring.StatusCounter): 129 the aggregate storage limit was met, 130 the session's screenshots limit.
package monitoring;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusCounter implements Function2<SessionAnalytics, Integer, Unit> {
    public static final StatusCounter INSTANCE = new StatusCounter();

    private StatusCounter() {
    }

    @Override
    public Unit invoke(SessionAnalytics session, Integer status) {
        if (status == 129) {
            session.aggregateStorageViolation = true;
        } else if (status == 130) {
            session.screenshotsStorageViolationDrops++;
        }
        return Unit.INSTANCE;
    }
}
