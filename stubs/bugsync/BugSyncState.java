// Stand-in for the reporting SDK's bug sync state (bugsync.BugSyncState): whether the bugs are being
// synced, and the two later steps of a bug's upload: its state and logs (POST /bugs/:token/state_logs)
// and its attachments (POST /bugs/:token/attachments), each moving the bug to its next upload state.
package bugsync;

import android.content.Context;

import app.core3.Attachment;
import bug.BugModel;
import bugs.BugReport;
import bugs.BugState;
import com.instabug.library.networkv2.NetworkManager;
import logging.InstabugLog;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

import java.io.File;

public final class BugSyncState {
    public static final BugSyncState instance = new BugSyncState();
    public static final Object syncLock = new Object();
    public static volatile boolean syncing;

    private BugSyncState() {
    }

    private static String tokenOf(BugModel bug) {
        return bug instanceof BugReport ? ((BugReport) bug).temporaryServerToken : null;
    }

    private static void setState(BugModel bug, BugState state) {
        bug.state = state;
        if (bug instanceof BugReport) {
            ((BugReport) bug).bugState = state;
        }
    }

    public static void uploadLogs(BugModel bug, Context context) {
        String token = tokenOf(bug);
        if (token == null) {
            InstabugLog.warn("IBG-BR", "Bug " + bug + " has no token, its logs wait");
            return;
        }
        RequestBuilder request = new RequestBuilder();
        request.path = "/bugs/" + token + "/state_logs";
        request.method = "POST";
        request.addParam(new KeyValue("state", bug.metadata == null ? "{}" : bug.metadata.toJson()));
        new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, request.build(), new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                setState(bug, BugState.ATTACHMENTS_READY_TO_BE_UPLOADED);
                uploadAttachments(bug, context);
            }

            @Override
            public void onFailed(Object error) {
                InstabugLog.error("IBG-BR", "Uploading bug logs failed: " + error);
            }
        });
    }

    public static void uploadAttachments(BugModel bug, Context context) {
        String token = tokenOf(bug);
        if (token == null) {
            return;
        }
        NetworkManager network = new NetworkManager();
        boolean[] failed = {false};
        for (Object item : bug.getAttachments()) {
            Attachment attachment = (Attachment) item;
            if (attachment.removed || attachment.path == null || !new File(attachment.path).exists()) {
                continue;
            }
            RequestBuilder request = new RequestBuilder();
            request.path = "/bugs/" + token + "/attachments";
            request.method = "POST";
            request.multipart = true;
            request.file = new File(attachment.path);
            request.addParam(new KeyValue("metadata[file_type]", String.valueOf(attachment.type)));
            request.addParam(new KeyValue("metadata[file_name]", attachment.name));
            network.doRequestOnSameThread(NetworkManager.MULTI_PART, request.build(), new RequestCallbacks() {
                @Override
                public void onSucceeded(Object response) {
                }

                @Override
                public void onFailed(Object error) {
                    failed[0] = true;
                }
            });
        }
        if (!failed[0]) {
            setState(bug, BugState.SENT);
        }
    }
}
