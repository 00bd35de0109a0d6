// Stand-in for the reporting SDK's database wrapper (database.DatabaseWrapper; the code also names it
// app.database/sqlite/apm.db/app.db/app.sqlite/po.DatabaseWrapper): the SDK's SQLite database with
// its transactions, inserts, updates, deletes and queries (values go as parameters). Some code keeps a
// database manager and a logger on it (dbManager, logger).
package database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

/**
 * Passes each transaction, write and query call straight to the wrapped SQLiteDatabase, adding no
 * checks or locking of its own. isOpen gives false when no database was given, and count uses
 * DatabaseUtils.queryNumEntries. close has an empty body in this stub, so the database stays open.
 */
public class DatabaseWrapper implements SalesforceActivityDelegate {
    public final SQLiteDatabase db;
    public Object dbManager;
    public Object logger;

    public DatabaseWrapper(SQLiteDatabase db) {
        this.db = db;
    }

    public boolean isOpen() {
        return db != null && db.isOpen();
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void execSQL(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    public long insert(String table, ContentValues values) {
        return db.insert(table, null, values);
    }

    public long insertWithOnConflict(String table, ContentValues values, int conflict) {
        return db.insertWithOnConflict(table, null, values, conflict);
    }

    public int update(String table, ContentValues values, String where, String[] whereArgs) {
        return db.update(table, values, where, whereArgs);
    }

    public int delete(String table, String where, String[] whereArgs) {
        return db.delete(table, where, whereArgs);
    }

    public Cursor query(String table, String[] columns, String selection, String[] args, String orderBy) {
        return db.query(table, columns, selection, args, null, null, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having) {
        return db.query(table, columns, selection, args, groupBy, having, null);
    }

    public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy) {
        return db.query(table, columns, selection, args, groupBy, having, orderBy);
    }

    public Cursor query(String table, String[] columns, String selection, String[] args, String groupBy, String having, String orderBy, String limit) {
        return db.query(table, columns, selection, args, groupBy, having, orderBy, limit);
    }

    public Cursor rawQuery(String sql) {
        return db.rawQuery(sql, null);
    }

    public Cursor rawQuery(String sql, String[] args) {
        return db.rawQuery(sql, args);
    }

    /** The number of rows of a table. */
    public long count(String table) {
        return DatabaseUtils.queryNumEntries(db, table);
    }

    public void close() {
    }
}
