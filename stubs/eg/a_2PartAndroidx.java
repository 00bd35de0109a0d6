// Link of eg.a_2 (Androidx members). Stand-in: see a_2.java.
// Androidx member: m0, Room's DBUtil.query.
package eg;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

public class a_2PartAndroidx {
    /** DBUtil.query: runs query with its bound arguments on database. */
    public static Cursor m0(RoomDatabase database, RoomSQLiteQuery query) {
        return DBUtil.query(database, query);
    }
}
