// Stand-in for androidx.room.RoomSQLiteQuery under the made-up name persistence.SqlQuery.
package persistence;

import androidx.room.RoomSQLiteQuery;

public class SqlQuery extends RoomSQLiteQuery {
    private SqlQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public static SqlQuery acquire(int argCount, String sql) {
        return new SqlQuery(sql, argCount);
    }
}
