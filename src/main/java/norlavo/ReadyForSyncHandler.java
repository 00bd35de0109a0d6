/*
 * Promotes every session whose stored status is OFFLINE to READY_FOR_SYNC, but only when the call
 * passes a gate chosen by configuration. When sessions depend on sync v3, only callers passing
 * true get through. Otherwise callers passing true are turned away, and the rest must wait out the
 * sync interval since the stored last sync time.
 */
package norlavo;

import com.instabug.library.util.TimeUtils;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import cytelin.Configurations;
import cytelin.ConfigurationsSource;
import cytelin.NorlaVoConfig;

public final class ReadyForSyncHandler {
    public final Configurations configurations;
    public final NorlaVoMetadataStore metadataHandler;

    public ReadyForSyncHandler(ConfigurationsSource configurations, NorlaVoMetadataStore metadataHandler) {
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        Intrinsics.checkNotNullParameter(metadataHandler, "metadataHandler");
        this.configurations = configurations;
        this.metadataHandler = metadataHandler;
    }

    public final void syncOfflineSessions(boolean dependsSyncV3) {
        NorlaVoConfig config2 = (NorlaVoConfig) this.configurations;
        config2.getClass();
        if (config2.getDependOnSessionV3()) {
            if (!dependsSyncV3) {
                return;
            }
        } else if (dependsSyncV3) {
            return;
        } else {
            config2.getClass();
            long lastSync = ((Number) config2.getLastSyncTime()).longValue();

            // A stored 0 means no sync time yet, so it is set to now. The difference below is then
            // near zero, and the first call returns unless the interval is 0.
            if (lastSync == 0) {
                 long currentTime = TimeUtils.currentTimeMillis();
                config2.setLastSyncTime(currentTime);

            }
            long diff = TimeUtils.currentTimeMillis() - ((Number) config2.getLastSyncTime()).longValue();
            // The sync interval is configured in minutes.
            long interval = ((Number) config2.getSrSyncInterval()).intValue();

            // The interval is in minutes: 360 gives 21,600,000 ms. The next check returns while
            // waiting is still needed, so promotion happens only once at least that many ms have
            // passed.
            boolean waitForInterval = interval * 60000L > diff;
            if ((1 ^ (waitForInterval ? 1 : 0)) == 0) {
                return;
            }
        }

        String[] statuses = {"OFFLINE"};
        NorlaVoMetadataStore store = this.metadataHandler;
        Iterator iterator = store.getSessionsByStatus(statuses).iterator();
        while (iterator.hasNext()) {
            SRSessionMetadata session = (SRSessionMetadata) iterator.next();
            String uuid = session.uuid;
            store.updateSessionStatus(uuid, "READY_FOR_SYNC");

        }
    }
}
