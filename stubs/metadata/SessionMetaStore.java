// Stand-in for the reporting SDK's APM session metadata (metadata.SessionMetaStore): per APM session the
// counts of what was stored and what the limits dropped (apm_session_meta_data: app_launch_total_count,
// app_launch_dropped_count ...), kept in the SDK database under its lock. app.provider.AppLaunchRecorder
// counts each stored launch (releaseSession) and the launches its per-session trim removed
// (recordDropped).
package metadata;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.apmdb.ApmDbHandle;
import database.DatabaseWrapper;

public class SessionMetaStore {
    public final Object lock = new Object();

    /** Counts one more stored launch for the session (its metadata row is made on first use). */
    public void releaseSession(String sessionId) {
        synchronized (lock) {
            DatabaseWrapper database = ApmDbHandle.getInstance().openDatabase();
            add(database, sessionId, "app_launch_total_count", 1);
        }
    }

    /** Adds the count to the session's column (a count column of apm_session_meta_data). */
    public void recordDropped(DatabaseWrapper database, String sessionId, String column, int count) {
        add(database, sessionId, column, count);
    }

    private static void add(DatabaseWrapper database, String sessionId, String column, int count) {
        ContentValues row = new ContentValues();
        row.put("session_id", sessionId);
        database.insertWithOnConflict("apm_session_meta_data", row, SQLiteDatabase.CONFLICT_IGNORE);
        database.execSQL("UPDATE apm_session_meta_data SET " + column + " = " + column + " + ? WHERE session_id = ?",
                new Object[]{count, sessionId});
    }
}
