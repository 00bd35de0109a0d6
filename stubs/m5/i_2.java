// Stand-in for the shrunk m5.i_2, two merged WorkManager classes: Trackers (d battery charging, e battery not low,
// f network state, g storage not low) and SystemIdInfoDao_Impl on a WorkDatabase (i reads the system id of a
// work generation, j stores one).
package m5;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public class i_2 {
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    private final RoomDatabase database;

    public i_2(Object batteryChargingTracker, Object batteryNotLowTracker, Object networkStateTracker,
            Object storageNotLowTracker) {
        this.d = batteryChargingTracker;
        this.e = batteryNotLowTracker;
        this.f = networkStateTracker;
        this.g = storageNotLowTracker;
        this.database = null;
    }

    public i_2(RoomDatabase database) {
        this.database = database;
    }

    /** getSystemIdInfo for a work generation, or null. */
    public g_2 i(j_2 id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM SystemIdInfo WHERE work_spec_id=? AND generation=?", 2);
        query.bindString(1, id.a);
        query.bindLong(2, id.b);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new g_2(cursor.getString(cursor.getColumnIndexOrThrow("work_spec_id")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("generation")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("system_id")));
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** insertSystemIdInfo. */
    public void j(g_2 info) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SQLiteStatement statement = database.compileStatement(
                    "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)");
            statement.bindString(1, info.a);
            statement.bindLong(2, info.b);
            statement.bindLong(3, info.c);
            statement.executeInsert();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
