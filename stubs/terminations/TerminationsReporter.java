// The reporting SDK's terminations reporter (missing from the tree; crash.CrashPlugin runs it at the
// SDK's start, before this process writes its first app state snapshot): when the last snapshot the
// earlier process wrote says it was in the foreground, that process was ended without a crash (a
// crash removes the snapshot: crash.FatalCrashHandler) — a termination. It is kept in
// terminations_table and sent to the SDK's server as a crash report of type Termination; a
// termination the server did not take stays for the next start.
package terminations;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.instabug.library.networkv2.NetworkManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import app.apmdb.ApmDbHandle;
import core.FileLocator;
import database.DatabaseManager;
import logging.InstabugLog;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

public final class TerminationsReporter {
    private TerminationsReporter() {
    }

    /** Where the app state snapshots are kept. */
    public static File directory(Context context) {
        return new File(context.getFilesDir(), "instabug/terminations");
    }

    /** Reads the earlier process's last snapshot (once: it is removed) and keeps a termination when it was in the foreground. */
    public static void detect(Context context) {
        File file = FileLocator.oldFile(directory(context));
        if (!file.exists()) {
            return;
        }
        TerminationSnapshot last;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            last = (TerminationSnapshot) in.readObject();
        } catch (Exception e) {
            InstabugLog.error("IBG-CR", "The last app state snapshot is unreadable", e);
            return;
        } finally {
            file.delete();
        }
        if (!last.foreground) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("id", last.timestamp);
            values.put("termination_state", "READY_TO_BE_SENT");
            values.put("state", new JSONObject().put("session_id", last.sessionId).put("last_activity", last.lastActivity).toString());
            values.put("uuid", UUID.randomUUID().toString());
            ApmDbHandle.getInstance().openDatabase().insert("terminations_table", values);
            InstabugLog.debug("IBG-CR", "Termination " + last.timestamp + " kept");
        } catch (JSONException e) {
            InstabugLog.error("IBG-CR", "Couldn't keep the termination", e);
        }
    }

    /** Sends every kept termination; each one the server took is removed. */
    public static void sync() {
        DatabaseManager database = ApmDbHandle.getInstance().openDatabase();
        try (Cursor cursor = database.query("terminations_table", new String[]{"id", "state"},
                "termination_state = ?", new String[]{"READY_TO_BE_SENT"}, null)) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                JSONObject state = new JSONObject(cursor.getString(1));
                RequestBuilder builder = new RequestBuilder();
                builder.method = "POST";
                builder.path = "/crashes";
                builder.addParam(new KeyValue("type", "Termination"));
                builder.addParam(new KeyValue("id", id));
                builder.addParam(new KeyValue("session_id", state.optString("session_id")));
                builder.addParam(new KeyValue("last_activity", state.optString("last_activity")));
                new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, builder.build(), new RequestCallbacks() {
                    @Override
                    public void onSucceeded(Object response) {
                        database.delete("terminations_table", "id = ?", new String[]{id});
                        InstabugLog.debug("IBG-CR", "Termination " + id + " sent");
                    }

                    @Override
                    public void onFailed(Object error) {
                        InstabugLog.error("IBG-CR", "Failed to report termination " + id, (Throwable) error);
                    }
                });
            }
        } catch (JSONException e) {
            InstabugLog.error("IBG-CR", "A kept termination is unreadable", e);
        }
    }

    /** A crash ends the process: its last snapshot must not read as a termination at the next start. */
    public static void forget(Context context) {
        FileLocator.oldFile(directory(context)).delete();
    }
}
