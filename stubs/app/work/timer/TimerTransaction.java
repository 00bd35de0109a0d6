// Stand-in for app.work.timer.TimerTransaction, a name the code gives the transaction body of WorkManager's
// IdGenerator (AndroidX work; the generator is android.support.v4.media.session.j_2 with its WorkDatabase in e):
// kind 0 is nextAlarmManagerId, the next id for an AlarmManager PendingIntent, kept in the Preference table.
package app.work.timer;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.work.impl.WorkDatabase;
import java.util.concurrent.Callable;

public final class TimerTransaction implements Callable<Object> {
    private static final String NEXT_ALARM_MANAGER_ID_KEY = "next_alarm_manager_id";

    private final android.support.v4.media.session.j_2 idGenerator;
    private final int kind;

    public TimerTransaction(android.support.v4.media.session.j_2 idGenerator, int kind) {
        this.idGenerator = idGenerator;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 0) {
            throw new IllegalStateException("TimerTransaction kind " + kind + " is not written yet");
        }
        return nextId((WorkDatabase) idGenerator.e, NEXT_ALARM_MANAGER_ID_KEY);
    }

    /** The stored id (0 when none), and the next one stored in its place (back to 0 after Integer.MAX_VALUE). */
    private static int nextId(WorkDatabase database, String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT `long_value` FROM `Preference` WHERE `key`=?", 1);
        query.bindString(1, key);
        int id = 0;
        Cursor cursor = database.query(query);
        try {
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                id = (int) cursor.getLong(0);
            }
        } finally {
            cursor.close();
            query.release();
        }
        SQLiteStatement statement = database.compileStatement(
                "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)");
        statement.bindString(1, key);
        statement.bindLong(2, id == Integer.MAX_VALUE ? 0 : id + 1);
        statement.executeInsert();
        return id;
    }
}
