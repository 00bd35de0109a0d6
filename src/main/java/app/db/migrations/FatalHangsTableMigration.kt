/*
 * Kind 0 creates fatal_hangs_table if absent, with no primary key and uuid defaulting to NULL;
 * other kinds return a new, uninvoked SessionDatabaseMigration.
 */
package app.db.migrations

class FatalHangsTableMigration(
    private val owner: SessionDatabaseMigration,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> owner.database.execSQL("CREATE TABLE IF NOT EXISTS fatal_hangs_table ( id TEXT,temporary_server_token TEXT,message TEXT,fatal_hang_state TEXT,state TEXT,main_thread_details TEXT,threads_details TEXT,last_activity TEXT,uuid TEXT DEFAULT NULL)")
        else -> SessionDatabaseMigration(owner.database, 4)
    }
}
