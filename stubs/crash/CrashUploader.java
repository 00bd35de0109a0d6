// The reporting SDK's crash uploader (missing from the tree; crash.CrashPlugin runs it at the SDK's
// start): each crash kept in crashes_table goes to the SDK's server as a crash report; one the server
// took is removed, one it did not stays for the next start.
package crash;

import android.database.Cursor;

import com.instabug.library.networkv2.NetworkManager;

import java.util.ArrayList;
import java.util.List;

import app.apmdb.ApmDbHandle;
import database.DatabaseManager;
import logging.InstabugLog;
import net.ellazo.KeyValue;
import net.ellazo.RequestBuilder;
import net.ellazo.RequestCallbacks;

public final class CrashUploader {
    private CrashUploader() {
    }

    public static synchronized void syncStored() {
        DatabaseManager database = ApmDbHandle.getInstance().openDatabase();
        List<String[]> crashes = new ArrayList<>();
        try (Cursor cursor = database.query("crashes_table", new String[]{"crash_id", "crash_message", "threads_details"},
                "crash_state = ?", new String[]{"READY_TO_BE_SENT"}, null)) {
            while (cursor.moveToNext()) {
                crashes.add(new String[]{cursor.getString(0), cursor.getString(1), cursor.getString(2)});
            }
        }
        for (String[] crash : crashes) {
            RequestBuilder builder = new RequestBuilder();
            builder.method = "POST";
            builder.path = "/crashes";
            builder.addParam(new KeyValue("type", "Crash"));
            builder.addParam(new KeyValue("crash_id", crash[0]));
            builder.addParam(new KeyValue("crash_message", crash[1]));
            builder.addParam(new KeyValue("threads_details", crash[2]));
            builder.addParam(new KeyValue("handled", false));
            new NetworkManager().doRequestOnSameThread(NetworkManager.NORMAL, builder.build(), new RequestCallbacks() {
                @Override
                public void onSucceeded(Object response) {
                    database.delete("crashes_table", "crash_id = ?", new String[]{crash[0]});
                    InstabugLog.debug("IBG-CR", "Crash " + crash[0] + " sent");
                }

                @Override
                public void onFailed(Object error) {
                    InstabugLog.error("IBG-CR", "Crash " + crash[0] + " was not sent; it stays for the next start", (Throwable) error);
                }
            });
        }
    }
}
