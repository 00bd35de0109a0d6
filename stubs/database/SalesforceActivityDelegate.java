// Stand-in for the reporting SDK's database contract under the made-up name
// database.SalesforceActivityDelegate (also dbwrapper.SalesforceActivityDelegate; not the Salesforce
// activity delegate): the SDK database as its readers and writers use it (DatabaseWrapper is one).
package database;

import android.content.ContentValues;
import android.database.Cursor;

public interface SalesforceActivityDelegate {
    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    void execSQL(String sql);

    long insert(String table, ContentValues values);

    int update(String table, ContentValues values, String where, String[] whereArgs);

    int delete(String table, String where, String[] whereArgs);

    Cursor query(String table, String[] columns, String selection, String[] args, String orderBy);

    Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy);

    Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy, String limit);

    Cursor rawQuery(String sql, String[] args);
}
