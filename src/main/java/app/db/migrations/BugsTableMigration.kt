/*
 * Kind 0 creates bugs_table, keyed on a text id, only if it is absent; other kinds just return a
 * new DatabaseMigration for the same database.
 */
package app.db.migrations

import app.db.migration.DatabaseMigration

class BugsTableMigration(
    private val owner: SessionDatabaseMigration,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> owner.database.execSQL("CREATE TABLE IF NOT EXISTS bugs_table ( id TEXT PRIMARY KEY,temporary_server_token TEXT,type TEXT,message TEXT,state TEXT,bug_state TEXT,view_hierarchy TEXT,categories_list TEXT )")
        else -> DatabaseMigration(owner.database, 2)
    }
}
