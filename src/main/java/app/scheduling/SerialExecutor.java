package app.scheduling;

import java.util.concurrent.Callable;

import logging.DebugLog;
import norlavo.MetadataUpdater;
import norlavo.SRSessionMetadata;

/**
 * Runs the session replay's uploads one at a time: each is tried as often as the policy allows;
 * a session whose upload succeeded goes to the metadata updater.
 */
public final class SerialExecutor {
    public final ExecutorPolicy policy;
    public final MetadataUpdater updater;
    public final int kind;

    public SerialExecutor(ExecutorPolicy policy, MetadataUpdater updater, int kind) {
        this.policy = policy;
        this.updater = updater;
        this.kind = kind;
    }

    public synchronized boolean sync(SRSessionMetadata session, Callable<Boolean> upload) {
        for (int attempt = 1; attempt <= policy.attempts; attempt++) {
            try {
                if (Boolean.TRUE.equals(upload.call())) {
                    updater.onSynced(session);
                    return true;
                }
            } catch (Exception e) {
                DebugLog.log("Session " + session.uuid + " upload failed: " + e, "IBG-SR", 3);
            }
        }
        return false;
    }
}
