// Stand-in for the reporting SDK type app.database.SqlDatabase: the SDK database's query and count
// (the SDK database is ApmDbHandle's; where arguments are StoredValues, as SqlStore takes them).
package app.database;

import android.database.DatabaseUtils;

import java.util.List;

import app.apmdb.ApmDbHandle;

public class SqlDatabase {
    @SuppressWarnings("unchecked")
    public EncryptedCursor query(String table, String[] columns, String where, List<?> whereArgs,
                                 String groupBy, String having, String orderBy, String limit) {
        return SqlStore.getInstance().query(table, columns, where, (List<StoredValue>) whereArgs, groupBy, having, orderBy, limit);
    }

    @SuppressWarnings("unchecked")
    public int count(String table, String where, List<?> whereArgs) {
        String[] args = whereArgs == null ? null : StoredValue.toStringArray((List<StoredValue>) whereArgs);
        return (int) DatabaseUtils.queryNumEntries(ApmDbHandle.getInstance().openDatabase().db, table, where, args);
    }
}
