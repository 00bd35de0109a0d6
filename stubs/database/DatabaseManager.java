// Stand-in for the reporting SDK's database manager (database.DatabaseManager; also named
// app.database/db.DatabaseManager): the SDK database as ApmDbHandle opens it (a DatabaseWrapper).
package database;

import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager extends SQLiteDatabaseWrapper {
    public DatabaseManager(SQLiteDatabase db) {
        super(db);
    }
}
