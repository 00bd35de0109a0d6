package app.sessions;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;
import norlavo.SRSessionMetadata;
import norlavo.SessionDirManager;
import norlavo.SessionDirectory;
import norlavo.SessionSyncManager;

/**
 * The reporting SDK's session tasks, by kind. Kind 1: the session replay's sync. Each session ready
 * for sync sends its logs, then becomes ready for its screenshots; each session ready for its
 * screenshots sends them (when it has any) and is then removed. A session with nothing stored is
 * removed unsent. Kind 3 (the activity callbacks, with the feature store): load the feature states.
 */
public final class TaskRunnable implements Runnable {
    public final Object owner;
    public final int kind;

    public TaskRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            syncSessions((SessionSyncManager) owner);
            return;
        }
        if (kind == 3) {
            // An activity started: the SDK's feature states are loaded (once) before its parts read them.
            features.FeatureStore.ensureLoaded();
            return;
        }
        throw new IllegalStateException("TaskRunnable kind " + kind + " is not written yet");
    }

    private static void syncSessions(SessionSyncManager manager) {
        File root = ((SessionDirManager) manager.filesDirectory).getSessionDir();
        if (root == null) {
            return;
        }
        for (SRSessionMetadata session : manager.metadataHandler.getSessionsByStatus("READY_FOR_SYNC")) {
            SessionDirectory directory = new SessionDirectory(root, session.uuid);
            File logs = directory.getLogsFile();
            if (!logs.exists() && !directory.getScreenshotsZipFile().exists()) {
                manager.deleteSessionLogs(session);
                continue;
            }
            if (!logs.exists() || send(manager, logsRequest(session, logs))) {
                manager.markReadyForScreenshotsSync(session, directory);
            }
        }
        for (SRSessionMetadata session : manager.metadataHandler.getSessionsByStatus("READY_FOR_SCREENSHOTS_SYNC")) {
            File screenshots = new SessionDirectory(root, session.uuid).getScreenshotsZipFile();
            manager.executor.sync(session, () -> !screenshots.exists() || send(manager, screenshotsRequest(session, screenshots)));
        }
    }

    private static RequestBuilder logsRequest(SRSessionMetadata session, File logs) {
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/sessions/" + session.uuid + "/replay";
        builder.method = "POST";
        builder.addParam(new KeyValue("session_id", session.uuid));
        builder.addParam(new KeyValue("start_time", session.startTime));
        builder.addParam(new KeyValue("partial_id", session.partialId));
        try {
            builder.addParam(new KeyValue("logs", new String(Files.readAllBytes(logs.toPath()), StandardCharsets.UTF_8)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Session replay logs unreadable: " + logs, e);
        }
        return builder;
    }

    private static RequestBuilder screenshotsRequest(SRSessionMetadata session, File screenshots) {
        RequestBuilder builder = new RequestBuilder();
        builder.path = "/sessions/" + session.uuid + "/replay/screenshots";
        builder.method = "POST";
        builder.multipart = true;
        builder.file = screenshots;
        return builder;
    }

    /** Sends on this thread (request type 1: plain, 2: multipart); true when the server took it. */
    private static boolean send(SessionSyncManager manager, RequestBuilder builder) {
        boolean[] sent = {false};
        manager.networkManager.doRequestOnSameThread(builder.multipart ? 2 : 1, builder.build(), new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                sent[0] = true;
            }

            @Override
            public void onFailed(Object error) {
                sent[0] = false;
            }
        });
        return sent[0];
    }
}
