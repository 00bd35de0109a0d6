// Stand-in for androidx.room.RoomSQLiteQuery under its shrunk name z_2: d is acquire(argCount, sql).
package m4;

import androidx.room.RoomSQLiteQuery;

public class z_2 extends RoomSQLiteQuery {
    private z_2(String sql, int argCount) {
        super(sql, argCount);
    }

    public static z_2 d(int argCount, String sql) {
        return new z_2(sql, argCount);
    }
}
