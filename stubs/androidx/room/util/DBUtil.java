// Stand-in for androidx.room.util.DBUtil (AndroidX room).
package androidx.room.util;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Its query takes no maybeCopy flag, unlike Room's DBUtil.query.
 */
public final class DBUtil {
    private DBUtil() {
    }

    public static Cursor query(RoomDatabase database, RoomSQLiteQuery query) {
        return database.query(query);
    }
}
