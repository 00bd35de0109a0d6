// Stand-in for the reporting SDK's database wrapper under the name database.SQLiteDatabaseWrapper: the
// same as database.DatabaseWrapper, as the bug storage names it.
package database;

import android.database.sqlite.SQLiteDatabase;

public class SQLiteDatabaseWrapper extends DatabaseWrapper {
    public SQLiteDatabaseWrapper(SQLiteDatabase db) {
        super(db);
    }
}
