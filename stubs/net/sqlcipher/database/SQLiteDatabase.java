// Stand-in for net.sqlcipher.database.SQLiteDatabase (SQLCipher, the encrypted SQLite SmartStore runs on):
// here a plain Android SQLite database (no encryption), wrapped under SQLCipher's name. Callers lock on it
// to serialise their work and run raw statements through it.
package net.sqlcipher.database;

public class SQLiteDatabase {
    private final android.database.sqlite.SQLiteDatabase db;

    public SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs one statement as given (SQLCipher's PRAGMAs are accepted and ignored by plain SQLite). */
    public void rawExecSQL(String sql) {
        db.execSQL(sql);
    }
}
