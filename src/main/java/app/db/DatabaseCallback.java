/*
 * Single-method hook that receives an SQLiteDatabase through onCreate.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback {

    void onCreate(SQLiteDatabase db);

}
