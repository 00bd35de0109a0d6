// Stand-in for the reporting SDK's database manager (database.DatabaseManager; also named
// app.database/db.DatabaseManager): the SDK database as ApmDbHandle opens it (a DatabaseWrapper).
// The shrunk code merged a request callback into the same name: made with (service, task, context,
// 17) it is the callback of a bug's create request; the server's id becomes the bug's token and the
// bug moves on to its logs and attachments (BugState), which the next sync sends.
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import bug.BugModel;
import bugs.BugReport;
import bugs.BugState;
import logging.InstabugLog;
import net.ellazo.RequestCallbacks;

public class DatabaseManager extends SQLiteDatabaseWrapper implements RequestCallbacks {
    public final Object service;
    public final Object task;
    public final Context context;
    public final int kind;

    public DatabaseManager(SQLiteDatabase db) {
        super(db);
        this.service = null;
        this.task = null;
        this.context = null;
        this.kind = 0;
    }

    public DatabaseManager(Object service, Object task, Context context, int kind) {
        super(null);
        this.service = service;
        this.task = task;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void onSucceeded(Object response) {
        if (kind != 17) {
            return;
        }
        BugModel bug = task instanceof BugModel ? (BugModel) task : service instanceof BugModel ? (BugModel) service : null;
        String id = null;
        try {
            Object body = response instanceof com.instabug.library.networkv2.RequestResponse ? ((com.instabug.library.networkv2.RequestResponse) response).getResponseBody() : null;
            id = body == null ? null : new org.json.JSONObject(String.valueOf(body)).optString("id", null);
        } catch (Exception e) {
            InstabugLog.error("IBG-BR", "Failed to read the bug's id", e);
        }
        InstabugLog.debug("IBG-BR", "Bug created, token " + id);
        if (bug != null) {
            bug.state = BugState.LOGS_READY_TO_BE_UPLOADED;
            if (bug instanceof BugReport) {
                ((BugReport) bug).temporaryServerToken = id;
                ((BugReport) bug).bugState = BugState.LOGS_READY_TO_BE_UPLOADED;
            }
        }
    }

    @Override
    public void onFailed(Object error) {
        if (kind == 17) {
            InstabugLog.error("IBG-BR", "Something went wrong while uploading bug: " + error);
        }
    }

    /** The SDK database's handle (the surveys validator opens the database through it). */
    public static app.apmdb.ApmDbHandle getInstance() {
        return app.apmdb.ApmDbHandle.getInstance();
    }
}
