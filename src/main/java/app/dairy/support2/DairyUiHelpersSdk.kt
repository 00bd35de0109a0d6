/*
 * Manages a diagnostics SQLite store and a temp folder. runDestructiveMigration calls ij.d_2.w,
 * then drops every table whose name doesn't start with sqlite_, then creates the diagnostics
 * tables again. The drop and create helpers catch their own errors and report them through
 * l2.e_2.o, and a null database makes both of them do nothing. addIfHasContent filters report
 * items before they join a list.
 */
@file:JvmName("DairyUiHelpers")
@file:JvmMultifileClass

package app.dairy.support2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import java.io.File
import java.util.Locale

// The reporting SDK's helpers of DairyUiHelpers (its diagnostics database tables and migration,
// view hierarchy images, report items), moved out of DairyUiHelpers.kt with their text unchanged.

fun getViewHierarchyImagesDirectory(context: Context?): File {
    val path = ij.d_2.C(context) + "/view-hierarchy-images/"
    val directory = File(path)
    // mkdir makes only the last path segment, so the parent from ij.d_2.C must already exist. The
    // log runs only when this call created the folder, and the File is returned either way.
    if (!directory.exists() && directory.mkdir()) {
        hb.a_2.Y0("IBG-BR", "Temp directory for view hierarchy images created successfully")
    }
    return directory
}

fun createDiagnosticsTables(database: SQLiteDatabase?) {
    if (database != null) {
        runCatching {
            database.execSQL(xh.e_2.b)
            // One runCatching wraps every statement, so a failure skips the CREATEs after it, and
            // IF NOT EXISTS lets a rerun pass over existing tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS diagnostics_custom_traces ( trace_id INTEGER PRIMARY KEY AUTOINCREMENT,name TEXT,start_time INTEGER,started_on_bg INTEGER,ended_on_bg INTEGER,duration INTEGER default -1 )")
            database.execSQL("CREATE TABLE IF NOT EXISTS custom_traces_attributes ( attribute_id INTEGER PRIMARY KEY AUTOINCREMENT,trace_id INTEGER,attribute_key TEXT,attribute_value TEXT,CONSTRAINT trace_id FOREIGN KEY (trace_id) REFERENCES diagnostics_custom_traces(trace_id) ON DELETE CASCADE )")
            database.execSQL("CREATE TABLE IF NOT EXISTS non_fatal ( id INTEGER PRIMARY KEY AUTOINCREMENT,exception_type TEXT,declaring_class TEXT,file_name TEXT,method_name TEXT,message TEXT,stackTrace TEXT,line_number INTEGER,priority INTEGER DEFAULT 0)")
            database.execSQL("CREATE TABLE IF NOT EXISTS non_fatal_occurrence ( id INTEGER PRIMARY KEY AUTOINCREMENT,reported_at INTEGER,state_file TEXT,non_fatal_id INTEGER, CONSTRAINT non_fatal_id, FOREIGN KEY (non_fatal_id) REFERENCES non_fatal(id) ON DELETE CASCADE )")
        }.exceptionOrNull()?.let { error ->
            l2.e_2.o(null, error, 0, error, "IBG-Core", error)
        }
    }
}

fun addIfHasContent(item: he.a_2, list: ArrayList<he.a_2>) {
    val content = item.e
    // Null, empty, "{}" and "[]" content is skipped. Otherwise item.d is uppercased with the
    // default locale and its underscores become spaces, so "user_data" becomes "USER DATA".
    if (content != null && content.isNotEmpty() && content != "{}" && content != "[]") {
        item.d = item.d.uppercase(Locale.getDefault()).replace('_', ' ')
        list.add(item)
    }
}

fun dropAllTables(database: SQLiteDatabase?) {
    if (database != null) {
        runCatching {
            val cursor: Cursor = database.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null)
            try {
                // All names are read before any DROP, so the sqlite_master cursor isn't walked
                // while the schema changes.
                val tableNames = ArrayList<String>(cursor.count)
                while (cursor.moveToNext()) {
                    tableNames.add(cursor.getString(0))
                }
                for (tableName in tableNames) {
                    // Internal SQLite tables are kept
                    if (!tableName.startsWith("sqlite_")) {
                        database.execSQL("DROP TABLE IF EXISTS $tableName")
                        hb.a_2.Y0("DBDestructiveMigration", "Dropped table $tableName")
                    }
                }
            } finally {
                cursor.close()
            }
        }.exceptionOrNull()?.let { error ->
            l2.e_2.o(null, error, 0, error, "IBG-Core", error)
        }
    }
}

fun runDestructiveMigration(database: SQLiteDatabase?) {
    val result = runCatching {
        ij.d_2.w("non_fatal_state")
        dropAllTables(database)
        createDiagnosticsTables(database)
    }
    // A throw from ij.d_2.w lands here and skips the drop and create. Errors inside the two
    // helpers are caught and reported by the helpers themselves.
    if (result.exceptionOrNull() != null) {
        hb.a_2.s0("IBG-Core", "Failed running destructive migration")
    }
}
