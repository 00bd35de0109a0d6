/*
 * Kind 0 adds sr_enabled to session_table, so existing rows read 1; other kinds return a new
 * SessionDatabaseMigration.
 */
package app.db.migrations

class SrEnabledColumnMigration(
    private val owner: SessionDatabaseMigration,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> owner.database.execSQL("ALTER TABLE session_table ADD COLUMN sr_enabled  INTEGER DEFAULT 1")
        else -> SessionDatabaseMigration(owner.database, 2)
    }
}
