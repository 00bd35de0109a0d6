// Stand-in for the shrunk or merged class androidx.compose.ui.platform.k0_2: its members come from several libraries,
// each part's members in one link of this class chain (static members are inherited). Part: Reporting, the
// session replay monitor's updates of a session's analytics, by kind: 23 an error met (its code is kept),
// 24 a replay log counted by its type.
package androidx.compose.ui.platform;

import monitoring.MonitoringException;
import monitoring.SessionAnalytics;
import norlavo.logs.ReplayLog;

public class k0_2 extends k0_2PartUi {
    public final Object value;
    public final int kind;

    public k0_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    public Object invoke(Object analytics) {
        SessionAnalytics session = (SessionAnalytics) analytics;
        switch (kind) {
            case 23:
                session.errors.add(((MonitoringException) value).errorCode);
                return null;
            case 24:
                switch (((ReplayLog) value).getType()) {
                    case "IBG_LOG":
                        session.logsCount++;
                        break;
                    case "NETWORK_LOG":
                        session.networkLogsCount++;
                        break;
                    case "USER_STEP":
                        session.userStepsCount++;
                        break;
                    case "SCREENSHOT":
                        session.screenshotsMetadataCount++;
                        break;
                    default:
                        break;
                }
                return null;
            default:
                throw new IllegalStateException("k0_2 kind " + kind + " is not written yet");
        }
    }
}
