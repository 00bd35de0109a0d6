// Stand-in for the reporting SDK's schema helper (storage.DbSchemaUtils): whether a table has a column.
package storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DbSchemaUtils {
    private DbSchemaUtils() {
    }

    public static boolean columnExists(SQLiteDatabase db, String table, String column) {
        try (Cursor cursor = db.rawQuery("SELECT name FROM pragma_table_info(?) WHERE name = ?", new String[]{table, column})) {
            return cursor.moveToFirst();
        }
    }
}
