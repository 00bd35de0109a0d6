/*
 * Kind 0 adds three columns to session_table; other kinds return a new SessionDatabaseMigration
 * for the same database.
 */
package app.db.migrations

class SessionColumnsMigration(
    private val owner: SessionDatabaseMigration,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            val sqLiteDatabase = owner.database
            // SQLite rejects ADD COLUMN for a column that already exists, so this step must run
            // once per database; existing rows get the defaults.
            sqLiteDatabase.execSQL("Alter Table session_table ADD COLUMN  session_random_id  INTEGER DEFAULT -1 ")
            sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN  locale  TEXT DEFAULT NULL ")
            sqLiteDatabase.execSQL("ALTER TABLE session_table ADD COLUMN  screen_size  TEXT DEFAULT NULL ")
        }
        else -> SessionDatabaseMigration(owner.database, 0)
    }
}
