/*
 * Background job for session-replay sync. doWork hands a TaskRunnable to runAsync under "CORE".
 * deleteSessionLogs drops a session's metadata and submits a BatchFileOperation for its uuid to
 * the directory manager. markReadyForScreenshotsSync moves a session to READY_FOR_SCREENSHOTS_SYNC
 * and removes its cross-platform logs file. The SerialExecutor field is built from a
 * MetadataUpdater over the same directory and metadata store.
 */
package norlavo;

import java.io.File;

import app.core2.SafeJob;
import app.hub.BatchFileOperation;
import kotlin.jvm.internal.Intrinsics;
import logging.DebugLog;
import app.scheduling.ExecutorPolicy;
import app.scheduling.SerialExecutor;
import app.sessions.TaskRunnable;
import net.rentarex.RequestSender;
import cytelin.Configurations;
import cytelin.ConfigurationsSource;

public final class SessionSyncManager extends SafeJob {
    public final RequestSender networkManager;
    public final NorlaVoMetadataStore metadataHandler;
    public final SessionStorage filesDirectory;
    public final Configurations configurations;
    public final SerialExecutor executor;

    public SessionSyncManager(RequestSender networkManager, NorlaVoMetadataStore metadataHandler, SessionDirManager filesDirectory, ConfigurationsSource configurations) {

        // The executor is built from filesDirectory and metadataHandler before either is
        // null-checked.
        MetadataUpdater metadataUpdater = new MetadataUpdater(filesDirectory, metadataHandler);
        SerialExecutor executor = new SerialExecutor(new ExecutorPolicy(2), metadataUpdater, 2);
        Intrinsics.checkNotNullParameter(networkManager, "networkManager");
        Intrinsics.checkNotNullParameter(metadataHandler, "metadataHandler");
        Intrinsics.checkNotNullParameter(filesDirectory, "filesDirectory");
        Intrinsics.checkNotNullParameter(configurations, "configurations");
        this.networkManager = networkManager;
        this.metadataHandler = metadataHandler;
        this.filesDirectory = filesDirectory;
        this.configurations = configurations;
        this.executor = executor;
    }

    @Override
    public final void doWork() {

        runAsync(new TaskRunnable(this, 1), "CORE");
    }

    public final void deleteSessionLogs(SRSessionMetadata session) {
        DebugLog.log("No logs or screenshots found for session " + session.uuid + ", deleting...", null, 3);
        NorlaVoMetadataStore store = this.metadataHandler;
        String uuid = session.uuid;
        // The metadata row goes first; the directory task for the same uuid is submitted after it.
        store.deleteSession(uuid);
        BatchFileOperation operation = new BatchFileOperation(uuid, 1);
        ((SessionDirManager) this.filesDirectory).submitDirTask(operation);
    }

    /**
     * Both the stored status and this in-memory session are updated, so code holding the object
     * sees the new status without reading the store again.
     */
    public void markReadyForScreenshotsSync(SRSessionMetadata session, SessionDirectory directory) {
        String uuid = session.uuid;
        this.metadataHandler.updateSessionStatus(uuid, "READY_FOR_SCREENSHOTS_SYNC");
        session.status = "READY_FOR_SCREENSHOTS_SYNC";

        // The logs file is deleted only if it exists, and the result of delete is not checked.
        File logsFile = directory.getCrossPlatformLogsFile();
        if (!logsFile.exists()) {
            logsFile = null;
        }

        if (logsFile != null) {
            logsFile.delete();
        }
    }
}
