// Part of the reporting SDK's bug sending (the SDK's own uploader is not in the tree): sends a bug
// to the SDK's server the way the SDK's bug requests do: the bug (POST /bugs with its title, type,
// email, categories and state), then each attachment's file (POST /bugs/:token/attachments), then
// the bug's state and logs (POST /bugs/:token/state_logs); the server's id becomes the bug's token.
package com.instabug.bug;

import app.core3.Attachment;
import app.executor.CoreExecutor;
import bugreport.BugReportStore;
import bugs.BugReport;
import bugs.BugState;
import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;
import logging.InstabugLog;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;
import state.MetadataEntry;

import java.io.File;

import org.json.JSONObject;

public final class BugUploader {
    private BugUploader() {
    }

    /**
     * Keeps the bug in the SDK's bugs table and sends it, on the SDK's bug executor; a bug the server
     * took leaves the table. done runs once it is sent (or has failed).
     */
    public static void upload(BugReport bug, Runnable done) {
        CoreExecutor.getExecutor("IBG-bugs-upload").execute(() -> {
            try {
                if (bug.id == null) {
                    bug.id = String.valueOf(System.currentTimeMillis());
                }
                BugReportStore store = BugReportStore.getInstance2();
                store.insert(bug);
                send(bug);
                store.delete(bug.id);
            } catch (Exception e) {
                InstabugLog.error("IBG-BR", "Error occurred while uploading bug", e);
            } finally {
                if (done != null) {
                    done.run();
                }
            }
        });
    }

    static void send(BugReport bug) throws Exception {
        NetworkManager network = new NetworkManager();
        RequestBuilder create = new RequestBuilder();
        create.path = "/bugs";
        create.method = "POST";
        create.addParam(new KeyValue("title", bug.message == null ? "" : bug.message));
        create.addParam(new KeyValue("type", bug.type == null ? "bug" : bug.type));
        create.addParam(new KeyValue("categories", bug.getCategoriesList().toString()));
        create.addParam(new KeyValue("attachments_count", bug.getAttachments().size()));
        if (bug.state != null) {
            for (Object entry : bug.state.getEntries(false)) {
                MetadataEntry item = (MetadataEntry) entry;
                create.addParam(new KeyValue(item.key, item.value));
            }
        }
        Object[] result = new Object[1];
        network.doRequestOnSameThread(NetworkManager.NORMAL, create.build(), capture(result));
        if (!(result[0] instanceof RequestResponse)) {
            throw new IllegalStateException("the server did not take the bug: " + result[0]);
        }
        bug.temporaryServerToken = new JSONObject((String) ((RequestResponse) result[0]).getResponseBody()).getString("id");
        bug.bugState = BugState.ATTACHMENTS_READY_TO_BE_UPLOADED;
        InstabugLog.debug("IBG-BR", "Bug sent, token " + bug.temporaryServerToken);
        for (Object item : bug.getAttachments()) {
            Attachment attachment = (Attachment) item;
            if (attachment.removed || attachment.path == null) {
                continue;
            }
            RequestBuilder upload = new RequestBuilder();
            upload.path = "/bugs/" + bug.temporaryServerToken + "/attachments";
            upload.method = "POST";
            upload.multipart = true;
            upload.file = new File(attachment.path);
            upload.addParam(new KeyValue("metadata[file_type]", String.valueOf(attachment.type)));
            upload.addParam(new KeyValue("metadata[file_name]", attachment.name));
            network.doRequestOnSameThread(NetworkManager.MULTI_PART, upload.build(), capture(new Object[1]));
        }
        bug.bugState = BugState.LOGS_READY_TO_BE_UPLOADED;
        RequestBuilder logs = new RequestBuilder();
        logs.path = "/bugs/" + bug.temporaryServerToken + "/state_logs";
        logs.method = "POST";
        logs.addParam(new KeyValue("state", bug.state == null ? "{}" : bug.state.toJson()));
        network.doRequestOnSameThread(NetworkManager.NORMAL, logs.build(), capture(new Object[1]));
        bug.bugState = BugState.SENT;
    }

    private static RequestCallbacks capture(Object[] slot) {
        return new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                slot[0] = response;
            }

            @Override
            public void onFailed(Object error) {
                slot[0] = error;
            }
        };
    }
}
