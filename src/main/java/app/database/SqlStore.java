package app.database;

import android.database.Cursor;

import java.util.List;

import app.apmdb.ApmDbHandle;
import database.ContentValuesBuilder;
import database.DatabaseWrapper;

/**
 * The reporting SDK's table store: inserts, updates, deletes and queries on the SDK database
 * (ApmDbHandle). Where arguments are StoredValues (encrypted unless plain); query results come back
 * through an EncryptedCursor, which decrypts what it reads.
 */
public final class SqlStore {
    private static SqlStore instance;

    public static synchronized SqlStore getInstance() {
        if (instance == null) {
            instance = new SqlStore();
        }
        return instance;
    }

    private DatabaseWrapper database() {
        return ApmDbHandle.getInstance().openDatabase();
    }

    public long insert(String table, ContentValuesBuilder values) {
        return database().insert(table, values.values);
    }

    public int update(String table, ValueStore values, String where, List<StoredValue> whereArgs) {
        return database().update(table, values.toContentValues(), where, StoredValue.toStringArray(whereArgs));
    }

    public int delete(String table, String where, List<StoredValue> whereArgs) {
        return database().delete(table, where, whereArgs == null ? null : StoredValue.toStringArray(whereArgs));
    }

    public EncryptedCursor query(String table, String[] columns, String where, List<StoredValue> whereArgs,
                                 String groupBy, String having, String orderBy, String limit) {
        Cursor cursor = database().query(table, columns, where,
                whereArgs == null ? null : StoredValue.toStringArray(whereArgs), groupBy, having, orderBy, limit);
        return cursor == null ? null : new EncryptedCursor(cursor);
    }
}
