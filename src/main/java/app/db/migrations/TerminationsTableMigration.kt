/*
 * Kind 0 creates terminations_table if absent, with an integer id, unlike the text ids of
 * bugs_table and fatal_hangs_table; other kinds return a new SessionDatabaseMigration.
 */
package app.db.migrations

class TerminationsTableMigration(
    private val owner: SessionDatabaseMigration,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> owner.database.execSQL("CREATE TABLE IF NOT EXISTS terminations_table ( id INTEGER,temporary_server_token TEXT,termination_state TEXT,state TEXT,uuid TEXT DEFAULT NULL)")
        else -> SessionDatabaseMigration(owner.database, 6)
    }
}
