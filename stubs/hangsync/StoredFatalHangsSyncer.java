// The reporting SDK's fatal hang syncer (missing from the tree; hangsync.FatalHangsSyncer is its
// contract; crash.CrashPlugin runs it at the SDK's start): the fatal hangs kept in fatal_hangs_table
// go to the SDK's server one after another as crash reports of type FatalHang, with their state (the
// metadata the detector wrote to the hang's state file). A hang the server took
// (its id becomes the hang's temporary token) has its attachments sent next; then it is removed and
// the next hang follows. A hang the server did not take stays for the next start.
package hangsync;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.instabug.library.networkv2.NetworkManager;
import com.instabug.library.networkv2.RequestResponse;

import org.json.JSONException;
import org.json.JSONObject;

import app.apmdb.ApmDbHandle;
import database.DatabaseManager;
import hangs.HangAttachments;
import logging.InstabugLog;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

public final class StoredFatalHangsSyncer implements FatalHangsSyncer {

    /** Sends the first hang ready to be sent; the rest follow through syncNext. */
    public synchronized void sync(Context context) {
        DatabaseManager database = ApmDbHandle.getInstance().openDatabase();
        RequestBuilder builder = new RequestBuilder();
        String id;
        try (Cursor cursor = database.query("fatal_hangs_table",
                new String[]{"id", "message", "main_thread_details", "threads_details", "last_activity", "state"},
                "fatal_hang_state = ?", new String[]{"READY_TO_BE_SENT"}, null)) {
            if (!cursor.moveToFirst()) {
                return;
            }
            id = cursor.getString(0);
            builder.method = "POST";
            builder.path = "/crashes";
            builder.addParam(new KeyValue("type", "FatalHang"));
            builder.addParam(new KeyValue("id", id));
            builder.addParam(new KeyValue("message", cursor.getString(1)));
            builder.addParam(new KeyValue("main_thread_details", cursor.getString(2)));
            builder.addParam(new KeyValue("threads_details", cursor.getString(3)));
            builder.addParam(new KeyValue("last_activity", cursor.getString(4)));
            String state = readState(cursor.getString(5));
            if (state != null) {
                builder.addParam(new KeyValue("state", state));
            }
        }
        new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, builder.build(), new RequestCallbacks() {
            @Override
            public void onSucceeded(Object response) {
                try {
                    String token = new JSONObject(String.valueOf(((RequestResponse) response).getResponseBody())).getString("id");
                    ContentValues values = new ContentValues();
                    values.put("temporary_server_token", token);
                    values.put("fatal_hang_state", "ATTACHMENTS_READY_TO_BE_UPLOADED");
                    database.update("fatal_hangs_table", values, "id = ?", new String[]{id});
                } catch (JSONException e) {
                    InstabugLog.error("IBG-CR", "Fatal hang " + id + ": the server's answer has no id", e);
                    return;
                }
                // The hang's attachments: none are kept with it yet, so it is done.
                HangAttachments sent = new HangAttachments();
                sent.hangInfo.id = id;
                syncNext(context, sent);
            }

            @Override
            public void onFailed(Object error) {
                InstabugLog.error("IBG-CR", "Fatal hang " + id + " was not sent; it stays for the next start", (Throwable) error);
            }
        });
    }

    @Override
    public void syncNext(Context context, HangAttachments sent) {
        ApmDbHandle.getInstance().openDatabase().delete("fatal_hangs_table", "id = ?", new String[]{sent.hangInfo.id});
        InstabugLog.debug("IBG-CR", "Fatal hang " + sent.hangInfo.id + " sent");
        sync(context);
    }

    /** The hang's state (its metadata: device, app, session), kept in the state file the uri names; null when there is none. */
    private static String readState(String uri) {
        if (uri == null) {
            return null;
        }
        try {
            return new String(java.nio.file.Files.readAllBytes(new java.io.File(android.net.Uri.parse(uri).getPath()).toPath()), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            InstabugLog.error("IBG-CR", "The fatal hang's state file is unreadable: " + uri, e);
            return null;
        }
    }
}
