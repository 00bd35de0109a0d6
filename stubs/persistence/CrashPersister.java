// Stand-in for the reporting SDK's termination store (persistence.CrashPersister): saves a crash
// record's server id and state in the SDK's terminations table.
package persistence;

import android.content.ContentValues;

import records.CrashRecord;

public final class CrashPersister {
    private CrashPersister() {
    }

    public static void save(CrashRecord record) {
        ContentValues values = new ContentValues();
        values.put("temporary_server_token", record.serverId);
        values.put("termination_state", record.state);
        app.apmdb.ApmDbHandle.getInstance().openDatabase().update("terminations_table", values, "id = ?", new String[]{String.valueOf(record.id)});
    }
}
