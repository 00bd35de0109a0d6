// Stand-in for the reporting SDK's count of a replay log the limits dropped (monitoring.SyncCoroutine):
// 129 the aggregate storage limit was met, 130 the session's logs limit, 131 the sampling cool down.
package monitoring;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncCoroutine implements Function2<SessionAnalytics, Integer, Unit> {
    public static final SyncCoroutine INSTANCE = new SyncCoroutine();

    private SyncCoroutine() {
    }

    @Override
    public Unit invoke(SessionAnalytics session, Integer status) {
        switch (status) {
            case 129:
                session.aggregateStorageViolation = true;
                break;
            case 130:
                session.sessionStorageViolationDrops++;
                break;
            case 131:
                session.samplingDrops++;
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
