// Stand-in for androidx.room.RoomDatabase (AndroidX room): a SQLite database opened through SQLiteOpenHelper, its
// tables made by the subclass, with Room's transaction calls and queries that take bound arguments.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;
import java.util.concurrent.Callable;

public abstract class RoomDatabase {
    private final SQLiteOpenHelper openHelper;
    private final boolean allowMainThreadQueries;

    protected RoomDatabase(Context context, String name, int version, boolean allowMainThreadQueries) {
        this.allowMainThreadQueries = allowMainThreadQueries;
        this.openHelper = new SQLiteOpenHelper(context, name, null, version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // On any version change every table is dropped and made again, so all rows are
                // lost; Room instead runs the migrations it was given, throws if one is missing,
                // and drops tables only when destructive fallback was asked for.
                dropAllTables(db);
                createAllTables(db);
            }
        };
    }

    protected abstract void createAllTables(SQLiteDatabase db);

    protected abstract void dropAllTables(SQLiteDatabase db);

    final SQLiteDatabase database() {
        return openHelper.getWritableDatabase();
    }

    public void assertNotMainThread() {
        if (!allowMainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock "
                    + "the UI for a long period of time.");
        }
    }

    /** The check Room makes against suspending transactions; blocking calls are all this stand-in has. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        assertNotMainThread();
        database().beginTransaction();
    }

    public void setTransactionSuccessful() {
        database().setTransactionSuccessful();
    }

    public void endTransaction() {
        database().endTransaction();
    }

    public <V> V runInTransaction(Callable<V> body) {
        beginTransaction();
        try {
            V result = body.call();
            setTransactionSuccessful();
            return result;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // Here a checked exception from the body comes out wrapped in a RuntimeException,
            // while Room rethrows it unwrapped.
            throw new RuntimeException("Exception in transaction", e);
        } finally {
            endTransaction();
        }
    }

    public SQLiteStatement compileStatement(String sql) {
        assertNotMainThread();
        return database().compileStatement(sql);
    }

    /** Runs query with its bound arguments. */
    public Cursor query(RoomSQLiteQuery query) {
        assertNotMainThread();
        return database().rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
            query.bindTo(sqliteQuery);
            return new SQLiteCursor(driver, editTable, sqliteQuery);
        }, query.getSql(), null, null);
    }
}
