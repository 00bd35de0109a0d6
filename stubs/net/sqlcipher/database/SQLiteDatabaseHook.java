// Stand-in for net.sqlcipher.database.SQLiteDatabaseHook (SQLCipher): code run before and after the
// database key is applied.
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {
    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
