// Stand-in for androidx.room.SharedSQLiteStatement (AndroidX room): one compiled statement of a database, made
// from createQuery the first time and reused.
package androidx.room;

import android.database.sqlite.SQLiteStatement;

/**
 * Reuses one compiled statement per query and returns android's SQLiteStatement, where Room
 * returns a SupportSQLiteStatement.
 */
public abstract class SharedSQLiteStatement {
    protected final RoomDatabase database;
    private SQLiteStatement statement;
    private boolean inUse;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public synchronized SQLiteStatement acquire() {
        database.assertNotMainThread();
        if (inUse || statement == null) {
            SQLiteStatement fresh = database.compileStatement(createQuery());
            if (inUse) {
                return fresh;
            }
            statement = fresh;
        }
        inUse = true;
        return statement;
    }

    public synchronized void release(SQLiteStatement released) {
        if (released == statement) {
            statement.clearBindings();
            inUse = false;
        }
    }
}
