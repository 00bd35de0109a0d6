/*
 * Kind 0 creates session_replay_metadata, which NorlaVoMetadataStore reads, with no key, so one
 * suuid may repeat; other kinds return a new SessionDatabaseMigration.
 */
package app.db.migrations

class SrMetadataTableMigration(
    private val owner: SessionDatabaseMigration,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> owner.database.execSQL("CREATE TABLE IF NOT EXISTS session_replay_metadata ( suuid TEXT,start_time INTEGER,partial_id INTEGER,status TEXT )")
        else -> SessionDatabaseMigration(owner.database, 1)
    }
}
