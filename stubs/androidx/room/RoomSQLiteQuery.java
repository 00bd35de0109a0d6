// Stand-in for androidx.room.RoomSQLiteQuery (AndroidX room): a SQL text with its arguments, bound by position
// (1-based) and handed to the database as parameters.
package androidx.room;

import android.database.sqlite.SQLiteProgram;

public class RoomSQLiteQuery {
    private static final int NULL = 1;
    private static final int LONG = 2;
    private static final int DOUBLE = 3;
    private static final int STRING = 4;
    private static final int BLOB = 5;

    private final String sql;
    private final int[] bindingTypes;
    private final Object[] bindings;

    protected RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.bindingTypes = new int[argCount + 1];
        this.bindings = new Object[argCount + 1];
    }

    public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
        // Makes a new query on every call, while Room's acquire reuses a released query from its
        // shared pool when one with enough argument slots is free.
        return new RoomSQLiteQuery(sql, argumentCount);
    }

    public String getSql() {
        return sql;
    }

    public void bindNull(int index) {
        bindingTypes[index] = NULL;
        bindings[index] = null;
    }

    public void bindLong(int index, long value) {
        bindingTypes[index] = LONG;
        bindings[index] = value;
    }

    public void bindString(int index, String value) {
        bindingTypes[index] = STRING;
        bindings[index] = value;
    }

    /** Gives the query back; nothing is pooled here. */
    public void release() {
    }

    void bindTo(SQLiteProgram program) {
        for (int index = 1; index < bindingTypes.length; index++) {
            switch (bindingTypes[index]) {
                case LONG:
                    program.bindLong(index, (Long) bindings[index]);
                    break;
                case DOUBLE:
                    program.bindDouble(index, (Double) bindings[index]);
                    break;
                case STRING:
                    program.bindString(index, (String) bindings[index]);
                    break;
                case BLOB:
                    program.bindBlob(index, (byte[]) bindings[index]);
                    break;
                default:
                    program.bindNull(index);
                    break;
            }
        }
    }
}
